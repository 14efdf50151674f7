#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, links the app's resources with aapt and
# writes the R classes (README: "Build and test").
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PKG=com.telrator.community.shop
mkdir -p $T/classes $T/tmp $T/aar $T/gen-res/values $T/generated-sources/r $T/aapt

# 1. Unpack each AAR; its classes.jar and libs/*.jar go to target/classes.
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
    done
    # aapt v1 rejects some library syntax.
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*"\s+(name="android:[^"]*")#<attr \1#g' {} +
    fi
    touch "$dir/.done"
  fi
done

# Library res dirs, the largest R.txt first.
LIB_RES=()
for f in $(for d in $T/aar/*/; do [ -d "$d/res" ] && echo "$(wc -l < "$d/R.txt" 2>/dev/null || echo 0) $d"; done | sort -rn | awk '{print $2}'); do
  LIB_RES+=(-S "${f}res")
done

# "type name 0x7f......" for each int that a first-commit R.java gives, hex or decimal.
r_values() {
  python3 - $(find src/main/java -name R.java) <<'PY'
import re, sys
for path in sys.argv[1:]:
    kind = None
    for line in open(path, encoding='utf-8'):
        m = re.search(r'static final class (\w+)', line)
        if m:
            kind = m.group(1)
        m = re.search(r'static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', line)
        if m and kind != 'styleable':
            print(kind, m.group(1), '0x%08x' % int(m.group(2), 0))
PY
}

# 2. Every id named in app or library res or in a first-commit R.java.
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  {
    grep -rhoE '@\+?id/[A-Za-z0-9_.]+' src/main/res $T/aar/*/res 2>/dev/null | sed -E 's#@\+?id/##'
    grep -rhoE '<item [^>]*type="id"[^>]*name="[^"]+"|<item [^>]*name="[^"]+"[^>]*type="id"' $T/aar/*/res 2>/dev/null | sed -E 's#.*name="([^"]+)".*#\1#'
    r_values | awk '$1 == "id" {print $2}'
  } | grep -v '^android:' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > $T/gen-res/values/ids.xml

# 3. public.xml: every first-commit R.java value whose resource res/ defines.
AAPT_ARGS=(package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml
  -I $FRAMEWORK -S src/main/res "${LIB_RES[@]}" -S $T/gen-res --custom-package $APP_PKG)
[ -d src/main/assets ] && AAPT_ARGS+=(-A src/main/assets)
rm -f $T/gen-res/values/public.xml
mkdir -p $T/aapt/pass1
aapt "${AAPT_ARGS[@]}" --output-text-symbols $T/aapt/pass1 -J $T/aapt/pass1 -F $T/aapt/pass1.ap_ >/dev/null
r_values | sort -u > $T/aapt/public.txt
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  awk 'NR==FNR { if ($1 == "int") have[$2 " " $3] = 1; next }
       have[$1 " " $2] { printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", $1, $2, $3 }' \
    $T/aapt/pass1/R.txt $T/aapt/public.txt
  echo '</resources>'
} > $T/gen-res/values/public.xml

# 4. The linked resources, with the first-commit values pinned.
aapt "${AAPT_ARGS[@]}" --output-text-symbols $T/aapt -J $T/aapt -F $T/app.ap_ >/dev/null
rm -f $T/aapt/$(echo $APP_PKG | tr . /)/R.java

# 5. R classes from R.txt: a full one for each app package without a first-commit R.java, and one
#    for each library package holding the symbols of that library's own R.txt.
write_r() { # package, symbols file (R.txt lines), output root
  local pkg=$1 syms=$2 out=$3/$(echo "$1" | tr . /)
  mkdir -p "$out"
  awk -v pkg="$pkg" '
    { type[NR] = $2; line[NR] = $0 }
    END {
      print "package " pkg ";\n\npublic final class R {"
      n = split("anim animator array attr bool color dimen drawable font fraction id integer interpolator layout menu mipmap plurals raw string style styleable transition xml", types, " ")
      for (i = 1; i <= n; i++) {
        t = types[i]; opened = 0
        for (j = 1; j <= NR; j++) if (type[j] == t) {
          if (!opened) { print "  public static final class " t " {"; opened = 1 }
          split(line[j], f, " ")
          v = line[j]; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v)
          if (f[1] == "int[]") print "    public static final int[] " f[3] " = " v ";"
          else print "    public static final int " f[3] " = " v ";"
        }
        if (opened) print "  }"
      }
      print "}"
    }' "$syms" > "$out/R.java"
}
OUT=$T/generated-sources/r
rm -rf $OUT; mkdir -p $OUT
for pkg in $APP_PKG.login $APP_PKG.guide $APP_PKG.home io.may6th.paging3; do
  write_r "$pkg" $T/aapt/R.txt $OUT
done
declare -A LIBSYMS
for d in $T/aar/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  awk '{print $2 " " $3}' "$d/R.txt" >> $T/aapt/lib-$pkg.keys
  LIBSYMS[$pkg]=1
done
for pkg in "${!LIBSYMS[@]}"; do
  sort -u $T/aapt/lib-$pkg.keys -o $T/aapt/lib-$pkg.keys
  awk 'NR==FNR { k[$1 " " $2] = 1; next } k[$2 " " $3]' $T/aapt/lib-$pkg.keys $T/aapt/R.txt > $T/aapt/lib-$pkg.txt
  write_r "$pkg" $T/aapt/lib-$pkg.txt $OUT
  rm -f $T/aapt/lib-$pkg.keys
done

# 6. Say where a first-commit R.java value differs from the linked one.
awk 'NR==FNR { if ($1 == "int") v[$2 " " $3] = $4; next }
     (($1 " " $2) in v) && tolower(v[$1 " " $2]) != tolower($3) { print "R value differs: " $1 " " $2 " " $3 " linked " v[$1 " " $2]; bad = 1 }
     END { exit bad }' $T/aapt/R.txt $T/aapt/public.txt
