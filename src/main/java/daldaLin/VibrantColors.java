/*
 * Named shared color constants, built once at class load, each opaque with whole 0-255 channels.
 */
package daldaLin;

/**
 * Opaque colors with whole-number channels. RainbowSoft2D matches them exactly against image
 * pixels, so no two are equal.
 */
public class VibrantColors {
    /**
     * The references are final but the objects are not: rgb and argb are public arrays, so writing
     * them or calling ColorsFunction on a constant changes it for every user.
     */
    public final static RainbowSoftColor Magenta = new RainbowSoftColor(new double[] {255, 0, 255});
    public final static RainbowSoftColor White = new RainbowSoftColor(new double[] {255, 255, 255});
    public final static RainbowSoftColor OxylBlue0FF = new RainbowSoftColor(new double[] {0, 255, 255});
    public final static RainbowSoftColor OxylBlue = new RainbowSoftColor(new double[] {0, 128, 255});
    public final static RainbowSoftColor Green = new RainbowSoftColor(new double[] {0, 255, 0});
    /**
     * NeonGreen differs from Green by 57 + 0 + 20 = 77, above colorTooSimilarLimit.
     */
    public final static RainbowSoftColor NeonGreen = new RainbowSoftColor(new double[] {57, 255, 20});
    public final static RainbowSoftColor Red = new RainbowSoftColor(new double[] {255, 0, 0});
    public final static RainbowSoftColor SkyBlue = new RainbowSoftColor(new double[] {135, 206, 235});
    public final static RainbowSoftColor SimpleBlue = new RainbowSoftColor(new double[] {0, 0, 255});
    public final static RainbowSoftColor HalfGrey = new RainbowSoftColor(new double[] {128, 128, 128});
    public final static RainbowSoftColor Maroon = new RainbowSoftColor(new double[] {128, 0, 0});
    public final static RainbowSoftColor Pink = new RainbowSoftColor(new double[] {255, 192, 203});
}
