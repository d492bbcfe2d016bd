package ir.raldelio.kavehcolorpicker;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int sliderBarStrokeCap = 2130969598;

    public static int sliderStrokeColor = 2130969599;

    public static int sliderStrokeSize = 2130969600;

    private attr() {
    }
  }

  public static final class drawable {
    public static int full_hue_bitmap = 2131230957;

    private drawable() {
    }
  }

  public static final class id {
    public static int Butt = 2131361797;

    public static int Round = 2131361807;

    public static int Square = 2131361813;

    private id() {
    }
  }

  public static final class styleable {
    public static int[] MananSlider = new int[] {
      2130969598,
      2130969599,
      2130969600
    };

    public static int MananSlider_sliderBarStrokeCap = 0;

    public static int MananSlider_sliderStrokeColor = 1;

    public static int MananSlider_sliderStrokeSize = 2;

    private styleable() {
    }
  }
}
