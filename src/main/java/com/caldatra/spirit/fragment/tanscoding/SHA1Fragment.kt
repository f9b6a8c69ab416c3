package com.caldatra.spirit.fragment.tanscoding

/** SHA1 page of the transcoding screen, on the MD5 page's layout. */
class SHA1Fragment : MD5Fragment("SHA-1")
