package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.midevan.modsearch.activity.PlayAndDelicacyActivity;
import com.midevan.modsearch.activity.SearchActivity;
import com.midevan.modsearch.activity.SearchOnSaleResultsActivity;
import com.midevan.modsearch.activity.SearchResultsActivity;
import java.util.Map;

/** Route table of group modSearch, as arouter-compiler writes it for the activities' @Route paths. */
public class ARouter$$Group$$modSearch implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/modSearch/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/modSearch/SearchActivity", "modSearch", null, -1, -2147483648));
    atlas.put("/modSearch/SearchResultsActivity", RouteMeta.build(RouteType.ACTIVITY, SearchResultsActivity.class, "/modSearch/SearchResultsActivity", "modSearch", null, -1, -2147483648));
    atlas.put("/modSearch/SearchOnSaleResultsActivity", RouteMeta.build(RouteType.ACTIVITY, SearchOnSaleResultsActivity.class, "/modSearch/SearchOnSaleResultsActivity", "modSearch", null, -1, -2147483648));
    atlas.put("/modSearch/PlayAndDelicacyActivity", RouteMeta.build(RouteType.ACTIVITY, PlayAndDelicacyActivity.class, "/modSearch/PlayAndDelicacyActivity", "modSearch", null, -1, -2147483648));
  }
}
