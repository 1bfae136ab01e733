#!/usr/bin/env bash
# ARouter's route tables, what arouter-compiler would write: the classes of $1 (the compiled
# sources) that carry @Route(path = "/group/name") go into com.alibaba.android.arouter.routes
# ARouter$$Root$$app, ARouter$$Group$$<group> and ARouter$$Providers$$app, written into $1.
# The route type (activity, fragment, provider) and a provider's interface are read from the class
# at run time. Several classes on one path are flavor variants: the one whose package names the
# flavor (Constants.APP_TYPE: zlty, cfnb, ymzx, e.g. com.midevan.zlty.*) is taken, else the one
# naming none of those (WSNB, the base flavor, whose app shell is com.midevan.wsnb).
# IxneLioApp registers the tables before ARouter.init, as the arouter-register plugin would.
set -euo pipefail
src=${1:?build-src}
out=$src/com/alibaba/android/arouter/routes
rm -f "$out"/ARouter\$\$*\$\$app.java "$out"/ARouter\$\$Group\$\$mod*.java
mkdir -p "$out"
list=$(grep -rlE --include='*.kt' --include='*.java' '@(com\.alibaba\.android\.arouter\.facade\.annotation\.)?Route\(' "$src" | sort |
  xargs -r awk '
    FNR == 1 { pkg = ""; path = "" }
    /^package / { pkg = $2; sub(/;$/, "", pkg) }
    /@(com\.alibaba\.android\.arouter\.facade\.annotation\.)?Route\(/ {
      if (match($0, /path *= *"[^"]*"/)) { path = substr($0, RSTART, RLENGTH); sub(/^[^"]*"/, "", path); sub(/"$/, "", path) }
    }
    path != "" && match($0, /(class|object) +[A-Za-z0-9_]+/) {
      n = substr($0, RSTART, RLENGTH); sub(/^(class|object) +/, "", n)
      print path, pkg "." n; path = ""
    }' | sort -u)
hdr='package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.*;
import java.util.Map;

/** Written by src/build/routes.sh from the @Route annotations of the compiled sources. */'
groups=$(awk '{ split($1, p, "/"); print p[2] }' <<< "$list" | sort -u)
{
  echo "$hdr"
  cat <<'EOF'
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
EOF
  for g in $groups; do echo "    routes.put(\"$g\", ARouter\$\$Group\$\$$g.class);"; done
  cat <<'EOF'
  }

  /** The class of [variants] for the flavor, as a route of the type its supertype gives. */
  static RouteMeta meta(String path, String group, Class<?>... variants) {
    // WSNB is the base: its app shell (com.midevan.wsnb) serves every flavor
    String flavor = "." + com.midevan.modcommon.constants.Constants.INSTANCE.getAPP_TYPE().name().toLowerCase() + ".";
    Class<?> c = null;
    for (Class<?> v : variants) {
      boolean named = false;
      for (com.midevan.modcommon.constants.Constants.AppType t : com.midevan.modcommon.constants.Constants.AppType.values()) {
        named |= t != com.midevan.modcommon.constants.Constants.AppType.WSNB && v.getName().contains("." + t.name().toLowerCase() + ".");
      }
      if (named && v.getName().contains(flavor)) c = v;
      else if (!named && c == null) c = v;
    }
    if (c == null) return null;
    com.alibaba.android.arouter.facade.enums.RouteType type =
        android.app.Activity.class.isAssignableFrom(c) ? com.alibaba.android.arouter.facade.enums.RouteType.ACTIVITY
        : androidx.fragment.app.Fragment.class.isAssignableFrom(c) ? com.alibaba.android.arouter.facade.enums.RouteType.FRAGMENT
        : IProvider.class.isAssignableFrom(c) ? com.alibaba.android.arouter.facade.enums.RouteType.PROVIDER
        : com.alibaba.android.arouter.facade.enums.RouteType.UNKNOWN;
    return RouteMeta.build(type, c, path, group, null, -1, Integer.MIN_VALUE);
  }

  static void put(Map<String, RouteMeta> atlas, String path, String group, Class<?>... variants) {
    RouteMeta meta = meta(path, group, variants);
    if (meta != null) atlas.put(path, meta);
  }
}
EOF
} > "$out/ARouter\$\$Root\$\$app.java"

# one line per path: put(atlas, "path", "group", A.class, B.class)
puts=$(awk '{ split($1, p, "/"); k = $1; if (!(k in c)) { o[++n] = k; g[k] = p[2] } c[k] = c[k] ", " $2 ".class" }
  END { for (i = 1; i <= n; i++) print g[o[i]], "ARouter$$Root$$app.put(atlas, \"" o[i] "\", \"" g[o[i]] "\"" c[o[i]] ");" }' <<< "$list")
for g in $groups; do
  {
    echo "$hdr"
    echo "public class ARouter\$\$Group\$\$$g implements IRouteGroup {"
    echo "  @Override"
    echo "  public void loadInto(Map<String, RouteMeta> atlas) {"
    awk -v g="$g" '$1 == g { $1 = ""; print "   " $0 }' <<< "$puts"
    echo "  }"
    echo "}"
  } > "$out/ARouter\$\$Group\$\$$g.java"
done

{
  echo "$hdr"
  cat <<'EOF'
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    java.util.Map<String, RouteMeta> atlas = new java.util.HashMap<>();
EOF
  for g in $groups; do echo "    new ARouter\$\$Group\$\$$g().loadInto(atlas);"; done
  cat <<'EOF'
    // a provider is found by the interface it implements that extends IProvider (or by its class)
    for (RouteMeta meta : atlas.values()) {
      if (meta.getType() != com.alibaba.android.arouter.facade.enums.RouteType.PROVIDER) continue;
      for (Class<?> i : meta.getDestination().getInterfaces()) {
        if (i == IProvider.class) providers.put(meta.getDestination().getName(), meta);
        else if (IProvider.class.isAssignableFrom(i)) providers.put(i.getName(), meta);
      }
    }
  }
}
EOF
} > "$out/ARouter\$\$Providers\$\$app.java"
echo "routes: $(wc -l <<< "$puts") paths in $(wc -w <<< "$groups") groups"
