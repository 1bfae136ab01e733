package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.midevan.modgoods.activity.CategoryGoodsActivity;
import com.midevan.modgoods.activity.GoodsCategoryActivity;
import com.midevan.modgoods.activity.GoodsCategoryDetailActivity;
import com.midevan.modgoods.activity.GoodsDetailActivity;
import com.midevan.modgoods.activity.HomeStayListActivity;
import java.util.Map;

/** Route table of group modGoods, as arouter-compiler writes it for the activities' @Route paths. */
public class ARouter$$Group$$modGoods implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/modGoods/GoodsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsDetailActivity.class, "/modGoods/GoodsDetailActivity", "modGoods", null, -1, -2147483648));
    atlas.put("/modGoods/CategoryGoodsActivity", RouteMeta.build(RouteType.ACTIVITY, CategoryGoodsActivity.class, "/modGoods/CategoryGoodsActivity", "modGoods", null, -1, -2147483648));
    atlas.put("/modGoods/GoodsCategoryActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsCategoryActivity.class, "/modGoods/GoodsCategoryActivity", "modGoods", null, -1, -2147483648));
    atlas.put("/modGoods/GoodsCategoryDetailActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsCategoryDetailActivity.class, "/modGoods/GoodsCategoryDetailActivity", "modGoods", null, -1, -2147483648));
    atlas.put("/modGoods/HomeStayActivity", RouteMeta.build(RouteType.ACTIVITY, HomeStayListActivity.class, "/modGoods/HomeStayActivity", "modGoods", null, -1, -2147483648));
  }
}
