// Stand-in for the game's splash screen, a host program that is not part of this project.
package com.zynga.looney;

import android.app.Activity;

public class SplashScreenActivity extends Activity {
}
