/*
 * Application subclass that holds one process-wide static flag, which starts false.
 */
package com.dallanor.droidfree;

import android.app.Application;

public class DallaNorFree extends Application {
	
	public static boolean pubAffiche = false;

}
