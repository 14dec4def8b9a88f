/*
 * Subscribes to RxBus once for Event and once for String. It then delivers a PACKAGE_ADDED intent
 * to the install receiver and posts one more event after the Event subscriber is disposed. The
 * checks show that exactly one Event reached its subscriber, tagged updateInstallApp and carrying
 * the package name, and that nothing reached the String subscriber.
 */
package com.selrario.szyapp.bus;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.selrario.szyapp.util.download.SystemDownloadUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app-wide bus carrying the install receiver's news to the screens subscribed to events. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RxBusTest {

  @Test
  public void installedPackageReachesEventSubscribersOnly() {
    List<Event> events = new ArrayList<>();
    List<String> strings = new ArrayList<>();
    Disposable d1 = RxBus.getDefault().toObservable(Event.class).subscribe(events::add);
    Disposable d2 = RxBus.getDefault().toObservable(String.class).subscribe(strings::add);

    // The package name comes from the part of the package: URI after the scheme.
    new SystemDownloadUtil.InstallPackageBroadcastReceiver().onReceive(
        RuntimeEnvironment.getApplication(),
        new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.other")));
    // Disposed before the late post, so the events list stays at one entry.
    d1.dispose();
    RxBus.getDefault().post(new Event<>("late", ""));

    assertEquals(1, events.size());
    assertEquals("updateInstallApp", events.get(0).getTag());
    assertEquals("com.example.other", events.get(0).getT());
    // Neither the receiver's Event nor the late one is delivered to the String subscription.
    assertEquals(0, strings.size());
    d2.dispose();
  }
}
