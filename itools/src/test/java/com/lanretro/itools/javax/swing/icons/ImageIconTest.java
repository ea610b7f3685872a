/*
 * Writes a blank 7 by 3 PNG into memory and checks that an ImageIcon built from a stream of those
 * bytes reports that width and height.
 */
package com.lanretro.itools.javax.swing.icons;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

class ImageIconTest
{
	@Test
	void readsAnImageFromAStream() throws Exception
	{
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(7, 3, BufferedImage.TYPE_INT_RGB), "png", png);
		ImageIcon icon = new ImageIcon(new ByteArrayInputStream(png.toByteArray()));
		assertEquals(7, icon.getIconWidth());
		assertEquals(3, icon.getIconHeight());
	}
}
