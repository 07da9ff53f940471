package com.garlavex.hindipaheliyaan;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}

  public static final class attr {
    public static final int scratchDrawable = 0x7f0303ad;
    public static final int scratchWidth = 0x7f0303ae;

    private attr() {}
  }

  public static final class color {
    public static final int black = 0x7f050021;
    public static final int colorAccent = 0x7f050032;
    public static final int colorPrimary = 0x7f050033;
    public static final int colorPrimaryDark = 0x7f050034;
    public static final int purple_200 = 0x7f0502e9;
    public static final int purple_500 = 0x7f0502ea;
    public static final int purple_700 = 0x7f0502eb;
    public static final int teal_200 = 0x7f0502f8;
    public static final int teal_700 = 0x7f0502f9;
    public static final int textcolor = 0x7f0502fa;
    public static final int white = 0x7f0502fd;

    private color() {}
  }

  public static final class drawable {
    public static final int bg = 0x7f07007c;
    public static final int button = 0x7f070085;
    public static final int ic_launcher_background = 0x7f0700a4;
    public static final int ic_launcher_foreground = 0x7f0700a5;
    public static final int side_exit = 0x7f0700f5;
    public static final int side_policy = 0x7f0700f6;
    public static final int side_rate = 0x7f0700f7;
    public static final int side_share = 0x7f0700f8;

    private drawable() {}
  }

  public static final class id {
    public static final int animationView = 0x7f080050;
    public static final int answer = 0x7f080051;
    public static final int appname = 0x7f080054;
    public static final int bannerAd = 0x7f08005d;
    public static final int card = 0x7f080072;
    public static final int container = 0x7f080089;
    public static final int count = 0x7f080090;
    public static final int drawer = 0x7f0800b4;
    public static final int exit = 0x7f0800c2;
    public static final int fff = 0x7f0800c7;
    public static final int navigation = 0x7f080140;
    public static final int next = 0x7f08014b;
    public static final int paheliya = 0x7f08015b;
    public static final int policy = 0x7f080167;
    public static final int rate = 0x7f08016e;
    public static final int reset = 0x7f080171;
    public static final int share = 0x7f0801a0;
    public static final int start_btn = 0x7f0801c1;
    public static final int toolbar = 0x7f0801ec;

    private id() {}
  }

  public static final class layout {
    public static final int activity_main = 0x7f0b001c;
    public static final int answer = 0x7f0b001e;
    public static final int header = 0x7f0b0031;
    public static final int splash_screen = 0x7f0b006e;

    private layout() {}
  }

  public static final class menu {
    public static final int menu_main = 0x7f0d0000;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0e0000;
    public static final int ic_launcher_foreground = 0x7f0e0001;
    public static final int ic_launcher_round = 0x7f0e0002;

    private mipmap() {}
  }

  public static final class raw {
    public static final int dataa = 0x7f100000;

    private raw() {}
  }

  public static final class string {
    public static final int HindiPaheliya = 0x7f110000;
    public static final int Start = 0x7f110001;
    public static final int admob_app_id = 0x7f11001d;
    public static final int admob_banner = 0x7f11001e;
    public static final int admob_interstitial = 0x7f11001f;
    public static final int app_name = 0x7f110021;
    public static final int exit = 0x7f110042;
    public static final int load = 0x7f11004c;
    public static final int next = 0x7f1100b3;
    public static final int paheliyaan = 0x7f1100be;
    public static final int privacy_policy = 0x7f1100c4;
    public static final int rate_us = 0x7f1100c5;
    public static final int share_us = 0x7f1100d1;

    private string() {}
  }

  public static final class style {
    public static final int Theme_HindiPaheliyaan = 0x7f12021e;

    private style() {}
  }

  public static final class styleable {
    /**
     * Attributes that can be used with a ScratchCard.
     * @see #ScratchCard_scratchDrawable
     * @see #ScratchCard_scratchWidth
     */
    public static final int[] ScratchCard = {
      0x7f0303ad, 0x7f0303ae
    };
    /**
     * <p>This symbol is the offset where the {@link com.garlavex.hindipaheliyaan.R.attr#scratchDrawable}
     * attribute's value can be found in the {@link #ScratchCard} array.
     */
    public static final int ScratchCard_scratchDrawable = 0;
    /**
     * <p>This symbol is the offset where the {@link com.garlavex.hindipaheliyaan.R.attr#scratchWidth}
     * attribute's value can be found in the {@link #ScratchCard} array.
     */
    public static final int ScratchCard_scratchWidth = 1;

    private styleable() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f140000;
    public static final int data_extraction_rules = 0x7f140001;

    private xml() {}
  }
}
