/*
 * Collects statistics events in a public static, unbounded deque; addEvent appends each event at
 * its tail.
 */
package com.selrario.szyapp.util;

import java.util.concurrent.LinkedBlockingDeque;

public class AppStatisticsUtil {

    public static LinkedBlockingDeque queue =new LinkedBlockingDeque();

    public static void addEvent(StatisticsModuleEnum event){
        if(queue!=null){
            try {
                queue.put(event);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }


}
