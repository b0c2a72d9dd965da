#!/usr/bin/env bash
# The Android build's part that Maven lacks, run at generate-sources: puts each AAR's classes
# on the class path, compiles the resources with Debian's aapt into target/resources.ap_,
# writes each library's R.java, and tells Robolectric where the app's resources are.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aars" "$T/generated-sources/r"
mkdir -p "$T/aars" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/aapt-r"
tr ':' '\n' < "$T/aars-main.txt" | sort > "$T/aars-main.list"
tr ':' '\n' < "$T/aars-all.txt" | sort > "$T/aars-all.list"

res_args=()
while read -r aar; do
  [ -n "$aar" ] || continue
  dir="$T/aars/$(basename "$aar" .aar)"
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  out="$T/classes"
  grep -qxF "$aar" "$T/aars-main.list" || out="$T/test-classes"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out"
  [ -d "$dir/res" ] || continue
  # aapt1 reads neither <id name=> nor a format on android: attrs inside styleables.
  find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's/<id name=/<item type="id" name=/g; s#</id>#</item>#g' \
    -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
    -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' {} +
  # Layouts may use @id/x before @+id/x: declare the library's ids first.
  if [ -f "$dir/R.txt" ]; then
    mkdir -p "$dir/res/values"
    declared=$(cat "$dir"/res/values*/*.xml | grep -ohE 'type="id" name="[^"]+"|name="[^"]+" type="id"' \
      | sed -E 's/.*name="([^"]+)".*/\1/' | tr '\n' ' ') || true
    { echo '<resources>'
      awk -v declared=" $declared" '$2 == "id" && index(declared, " " $3 " ") == 0 {print "<item type=\"id\" name=\"" $3 "\"/>"}' "$dir/R.txt"
      echo '</resources>'; } > "$dir/res/values/aapt-ids.xml"
  fi
  res_args+=(-S "$dir/res")
done < "$T/aars-all.list"

aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$FRAMEWORK" -J "$T/aapt-r" --output-text-symbols "$T" -F "$T/resources.ap_"

# Each library's R, with its own symbols and aapt's numbers.
for dir in "$T"/aars/*/; do
  [ -s "$dir/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  out="$T/generated-sources/r/${pkg//.//}"
  mkdir -p "$out"
  awk -v pkg="$pkg" '
    NR == FNR { key = $2 " " $3; $1 = $2 = $3 = ""; sub(/^ +/, ""); value[key] = $0; next }
    ($2 " " $3) in value { types[$2] = 1; line[$2] = line[$2] "    public static " $1 " " $3 " = " value[$2 " " $3] ";\n" }
    END {
      print "package " pkg ";\n\npublic final class R {"
      for (t in types) print "  public static final class " t " {\n" line[t] "  }"
      print "}"
    }' "$T/R.txt" "$dir/R.txt" > "$out/R.java"
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=tj.olim.surahoi_khurd
PROPS
