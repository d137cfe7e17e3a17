// Stand-in for the game's map screen, a host program that is not part of this project.
package com.zynga.looney.map;

import android.app.Activity;

public class LooneyEpisodeActivity extends Activity {
}
