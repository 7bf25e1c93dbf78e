// Stand-in for the page-curl renderer's page: the texture or colour of each side of one page.
package app.beldabex.qurankareemproject.curl;

import android.graphics.Bitmap;
import android.graphics.Color;

public class CurlPage {
    public static final int SIDE_FRONT = 1;
    public static final int SIDE_BACK = 2;

    private final Bitmap[] textures = new Bitmap[3];
    private final int[] colors = {0, Color.WHITE, Color.WHITE};

    public void setTexture(Bitmap texture, int side) {
        textures[side] = texture;
    }

    public void setColor(int color, int side) {
        colors[side] = color;
    }

    Bitmap getTexture(int side) {
        return textures[side];
    }

    int getColor(int side) {
        return colors[side];
    }
}
