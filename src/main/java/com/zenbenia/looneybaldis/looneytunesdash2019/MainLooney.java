/*
 * Subclasses SplashScreenActivity in this package, adding no behavior of its own.
 */
package com.zenbenia.looneybaldis.looneytunesdash2019;

import com.zynga.looney.SplashScreenActivity;

public class MainLooney extends SplashScreenActivity
{

}
