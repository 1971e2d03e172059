/*
 * Static slot holding whichever activity last assigned itself in onCreate or onResume.
 */
package it.talronix.anatomy;

import android.app.Activity;

public class Config {

	public static Activity app ;

}
