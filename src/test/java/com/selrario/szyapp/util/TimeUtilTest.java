package com.selrario.szyapp.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The audio player's position and length labels. */
public class TimeUtilTest {
  @Test
  public void formatsPositionOverLengthDroppingAnEmptyHour() {
    // 125 s has no hour and reads 02:05, while 3725 s is 1 h 2 min 5 s and keeps its hour.
    assertEquals("02:05/01:02:05", TimeUtil.getFormatTime(125, 3725));
  }
}
