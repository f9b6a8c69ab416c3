package com.caldatra.base.bean;

/** An album of songs, keyed by id in PlaybackManager. */
public class AlbumEntry {
}
