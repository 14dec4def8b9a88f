/*
 * Declares the binding for the web-page layout. It exposes the included toolbar binding and the
 * X5WebView and holds the bindable url. The concrete subclass implements setUrl, which stores mUrl
 * and requests a rebind. The static inflate and bind factories all resolve to the
 * syxz_activity_web_page layout.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrario.szyapp.R;
import com.selrario.szyapp.widget.X5WebView;

public abstract class SyxzActivityWebPageBinding extends ViewDataBinding {

    @Bindable
    protected String mUrl;

    public final SyxzLayoutToolbarBinding includeTb;

    public final X5WebView webView;

    protected SyxzActivityWebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         SyxzLayoutToolbarBinding includeTb, X5WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTb = includeTb;
        // Registered as a contained binding right after assignment, so the toolbar takes part in
        // this binding's rebinds.
        setContainedBinding(this.includeTb);
        this.webView = webView;
    }

    public abstract void setUrl(String url);
    public String getUrl() {
        return mUrl;
    }

    
    /**
     * Overloads without a component argument use DataBindingUtil's default component; the
     * deprecated ones take the component explicitly.
     */
    public static SyxzActivityWebPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static SyxzActivityWebPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (SyxzActivityWebPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_activity_web_page, root, attachToRoot, bindingComponent);
    }

    
    public static SyxzActivityWebPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static SyxzActivityWebPageBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root is returned without being
        // attached to any parent.
        return (SyxzActivityWebPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_activity_web_page, null, false, bindingComponent);
    }

    
    public static SyxzActivityWebPageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static SyxzActivityWebPageBinding bind(View view, Object bindingComponent) {
        // Wraps a view already inflated from this layout, looked up by its layout id.
        return (SyxzActivityWebPageBinding)bind(bindingComponent, view, com.selrario.szyapp.R.layout.syxz_activity_web_page);
    }
}
