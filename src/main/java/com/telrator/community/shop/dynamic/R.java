package com.telrator.community.shop.dynamic;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static final int dynamic_ic_already_each_fans = 2131165341;

    public static final int dynamic_ic_already_fans = 2131165342;

    public static final int dynamic_ic_bind = 2131165343;

    public static final int dynamic_ic_delete_pic = 2131165344;

    public static final int dynamic_ic_like = 2131165345;

    public static final int dynamic_ic_location = 2131165346;

    public static final int dynamic_ic_more = 2131165347;

    public static final int dynamic_ic_publish = 2131165348;

    public static final int dynamic_ic_share_wx = 2131165349;

    public static final int dynamic_ic_take_photo = 2131165350;

    public static final int dynamic_ic_tip = 2131165351;

    public static final int dynamic_ic_un_like = 2131165352;

    private drawable() {
    }
  }

  public static final class id {
    public static final int et_dynamic_details = 2131230925;

    public static final int et_title = 2131230938;

    public static final int fab_create_card = 2131230944;

    public static final int iv_delete = 2131231012;

    public static final int iv_image = 2131231019;

    public static final int iv_take = 2131231044;

    public static final int ll_shop = 2131231088;

    public static final int rv_dynamic = 2131231251;

    public static final int rv_dynamic_image = 2131231252;

    public static final int toolbar = 2131231378;

    public static final int tv_address = 2131231393;

    public static final int tv_delete = 2131231412;

    public static final int tv_edit = 2131231416;

    public static final int tv_max_input = 2131231427;

    public static final int tv_publish = 2131231448;

    public static final int tv_service = 2131231456;

    public static final int tv_shop_name = 2131231470;

    public static final int tv_time = 2131231480;

    public static final int tv_title = 2131231489;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_publish_dynamic = 2131427378;

    public static final int adapter_dynamic_image = 2131427399;

    public static final int adapter_dynamic_list = 2131427400;

    public static final int fragment_dynamic_list = 2131427462;

    private layout() {
    }
  }
}
