/*
 * Swing line border that starts black, one pixel thick and square-cornered, and whose setters
 * write the inherited protected fields directly, so thickness, colour and corners can be changed
 * after construction.
 */
package com.lanretro.itools.javax.swing.borders;

import java.awt.Color;
import java.io.Serializable;

public class LineBorder extends javax.swing.border.LineBorder implements Serializable {

    public LineBorder() {
        super(Color.black);
    }

    public void setThickness(int i)                     { thickness = i;        }
    public Color getLineColor()                         { return lineColor;     }
    public void setLineColor(Color col)                 { lineColor = col;      }
    public boolean getRoundedCorners()                  { return roundedCorners;}
    public void setRoundedCorners(boolean b)            { roundedCorners = b;   }

}
