package com.miritro.fpo.utils;

import android.content.Context;

import com.miritro.fpo.view.fragment.labour.utils.Utils;

/**
 * The network check that the screens make before a server call; the check itself is
 * {@link Utils#isOnline(Context)}.
 */
public class ConnectionUtils {

    public static boolean isNetworkAvailable(Context context) {
        return Utils.isOnline(context);
    }
}
