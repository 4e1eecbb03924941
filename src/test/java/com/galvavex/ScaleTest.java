/*
 * Checks that each level's scale method resizes by nearest neighbour and keeps every pixel's
 * alpha, for a 4 by 2 image shrunk to 2 by 1 and grown to 8 by 4.
 */
package com.galvavex;

import static org.junit.jupiter.api.Assertions.*;

import javax.microedition.lcdui.Image;

import org.junit.jupiter.api.Test;

class ScaleTest {

    interface Scale {
        Image apply(Image src, int width, int height);
    }

    static int[] pixels(Image image) {
        int w = image.getWidth();
        int h = image.getHeight();
        int[] rgb = new int[w * h];
        image.getRGB(rgb, 0, w, 0, 0, w, h);
        return rgb;
    }

    @Test
    void nearestNeighbourResizeKeepsAlpha() {
        GameHarness.start();                     // images need the host's device
        int[] src = {0xff112233, 0x80445566, 0x00778899, 0x40aabbcc,
                     0xffddeeff, 0x10203040, 0xc0506070, 0x01020304};
        Image image = Image.createRGBImage(src, 4, 2, true);
        for (Scale scale : new Scale[] {First_C::scale, Second_C::scale, Third_C::scale}) {
            // Halving the width picks source columns 0 and 2 of row 0.
            assertArrayEquals(new int[] {src[0], src[2]}, pixels(scale.apply(image, 2, 1)));
            int[] up = pixels(scale.apply(image, 8, 4));
            for (int i = 0; i < up.length; i++) {
                // Pixel i sits at row i/8, column i%8 and copies source row i/8/2, column i%8/2; i
                // = 13 gives row 1, column 5, hence src[2].
                assertEquals(src[i / 8 / 2 * 4 + i % 8 / 2], up[i], "pixel " + i);
            }
        }
    }
}
