/*
 * Holds a YouTube developer key and one fixed YouTube video code as constants.
 */
package com.miritro.fpo.constants;

/**
 * Contains default value.
 */

public class Config {
	public static final String DEVELOPER_KEY = "YOUR_YOUTUBE_DEVELOPER_KEY";

	public static final String YOUTUBE_VIDEO_CODE = "nccbpQ1l9ME";
}
