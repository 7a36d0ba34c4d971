package com.telvoto.ccmtv.yx;

public class BR {
  public static final int _all = 0;
}
