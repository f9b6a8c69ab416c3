package com.caldatra.base.bean;

import java.util.List;

/** The list of films on show. */
public class DoubanBean extends VvhanResponse<List<DoubanData>> {
}
