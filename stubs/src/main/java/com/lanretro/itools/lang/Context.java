/*
 * Stand-in for iTools' com.lanretro.itools.lang.Context: only setApplet, which
 * each Dieta applet calls from init() to make itself the current applet.
 */
package com.lanretro.itools.lang;

import java.applet.Applet;

public class Context
  {
  private static Applet applet;

  public static void setApplet(Applet a)
    {
    applet = a;
    }
  }
