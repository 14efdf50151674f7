package com.telrator.community.shop.shop;

public final class R {
  private R() {}

  public static final class drawable {
    public static final int shop_apply_result = 2131165520;

    public static final int shop_ic_business_ok = 2131165521;

    public static final int shop_ic_delete_pic = 2131165522;

    public static final int shop_ic_more = 2131165523;

    public static final int shop_ic_open_tip = 2131165524;

    public static final int shop_ic_take = 2131165525;

    public static final int shop_ic_vip_bg = 2131165526;

    private drawable() {}
  }

  public static final class id {
    public static final int et_shop_address = 2131230935;

    public static final int et_shop_name = 2131230936;

    public static final int fl_vip = 2131230959;

    public static final int iv_delete = 2131231012;

    public static final int iv_image = 2131231019;

    public static final int iv_shop_close = 2131231041;

    public static final int iv_shop_image = 2131231042;

    public static final int iv_shop_open = 2131231043;

    public static final int ll_dynamic = 2131231069;

    public static final int ll_shop_close = 2131231089;

    public static final int ll_shop_open = 2131231090;

    public static final int refresh = 2131231233;

    public static final int rv_shop_icon = 2131231270;

    public static final int rv_shop_licence = 2131231271;

    public static final int rv_shop_type = 2131231272;

    public static final int toolbar = 2131231378;

    public static final int tv_apply = 2131231400;

    public static final int tv_call = 2131231404;

    public static final int tv_name = 2131231430;

    public static final int tv_shop_address = 2131231467;

    public static final int tv_shop_edit = 2131231468;

    public static final int tv_shop_location = 2131231469;

    public static final int tv_shop_name = 2131231470;

    public static final int tv_shop_open = 2131231471;

    public static final int tv_shop_type = 2131231472;

    public static final int tv_submit = 2131231475;

    public static final int tv_tip = 2131231481;

    public static final int tv_tip_shop_address = 2131231482;

    public static final int tv_tip_shop_icon = 2131231483;

    public static final int tv_tip_shop_licence = 2131231484;

    public static final int tv_tip_shop_location = 2131231485;

    public static final int tv_tip_shop_name = 2131231486;

    public static final int tv_tip_shop_type = 2131231487;

    public static final int tv_un_login = 2131231494;

    public static final int tv_vip = 2131231497;

    public static final int tv_vip_tip = 2131231498;

    private id() {}
  }

  public static final class layout {
    public static final int activity_create_shop = 2131427364;

    public static final int activity_create_shop_result = 2131427365;

    public static final int activity_shop_business_type = 2131427389;

    public static final int activity_shop_industry = 2131427390;

    public static final int adapter_shop_image = 2131427420;

    public static final int adapter_shop_industry = 2131427421;

    public static final int fragment_mine_shop = 2131427469;

    private layout() {}
  }
}
