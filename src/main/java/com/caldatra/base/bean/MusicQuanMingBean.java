package com.caldatra.base.bean;

import java.util.List;

/** A response of the daily-information API: the QuanMing K-song recordings found for a name or share link. */
public class MusicQuanMingBean extends VvhanResponse<List<MusicBean.Song>> {
}
