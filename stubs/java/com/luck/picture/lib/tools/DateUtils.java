// Stub of the LuckSiege PictureSelector date tool: formats a media duration.
package com.luck.picture.lib.tools;

import java.util.Locale;

public class DateUtils {

    /** Milliseconds as "mm:ss", rounded to the second; 75400 gives "01:15". */
    public static String timeParse(long duration) {
        long seconds = Math.round(duration / 1000.0);
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
