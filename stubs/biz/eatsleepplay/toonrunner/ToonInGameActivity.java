// Stand-in for the game's in-game screen, a host program that is not part of this project.
package biz.eatsleepplay.toonrunner;

import android.app.Activity;

public class ToonInGameActivity extends Activity {
}
