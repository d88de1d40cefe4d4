// Stand-in for the city-picker library: a bottom dialog with province, city and district wheels over a small region list.
package com.lljjcoder.citypickerview.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CityPicker {

    /** province|city|district|district code */
    private static final String[] REGIONS = {
            "北京市|北京市|东城区|110101", "北京市|北京市|西城区|110102", "北京市|北京市|朝阳区|110105", "北京市|北京市|海淀区|110108",
            "上海市|上海市|黄浦区|310101", "上海市|上海市|徐汇区|310104", "上海市|上海市|浦东新区|310115",
            "湖北省|武汉市|江岸区|420102", "湖北省|武汉市|江汉区|420103", "湖北省|武汉市|硚口区|420104", "湖北省|武汉市|汉阳区|420105",
            "湖北省|武汉市|武昌区|420106", "湖北省|武汉市|青山区|420107", "湖北省|武汉市|洪山区|420111",
            "湖北省|宜昌市|西陵区|420502", "湖北省|宜昌市|伍家岗区|420503",
            "广东省|广州市|越秀区|440104", "广东省|广州市|天河区|440106",
            "广东省|深圳市|罗湖区|440303", "广东省|深圳市|福田区|440304", "广东省|深圳市|南山区|440305"
    };

    private final Builder builder;
    private final Dialog dialog;
    private final NumberPicker provinceWheel;
    private final NumberPicker cityWheel;
    private final NumberPicker districtWheel;
    private OnCityItemClickListener listener;

    private CityPicker(Builder builder) {
        this.builder = builder;
        Context context = builder.context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout header = new LinearLayout(context);
        header.setBackgroundColor(Color.parseColor(builder.titleBackgroundColor));
        TextView cancel = headerText(context, "取消", builder.cancelTextColor);
        TextView title = headerText(context, builder.title, "#000000");
        TextView confirm = headerText(context, "确定", builder.confirmTextColor);
        header.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(header);
        LinearLayout wheels = new LinearLayout(context);
        provinceWheel = wheel(context, wheels);
        cityWheel = wheel(context, wheels);
        districtWheel = wheel(context, wheels);
        districtWheel.setVisibility(builder.onlyShowProvinceAndCity ? View.GONE : View.VISIBLE);
        root.addView(wheels);
        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        fill(provinceWheel, column(0, null, null), builder.province, builder.provinceCyclic);
        fillCities(builder.city, builder.district);
        provinceWheel.setOnValueChangedListener((p, oldValue, newValue) -> fillCities(null, null));
        cityWheel.setOnValueChangedListener((p, oldValue, newValue) -> fillDistricts(null));
        cancel.setOnClickListener(v -> dialog.dismiss());
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onSelected(selectedRow());
            }
        });
    }

    public void show() {
        dialog.show();
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    private void fillCities(String city, String district) {
        fill(cityWheel, column(1, selected(provinceWheel), null), city, builder.cityCyclic);
        fillDistricts(district);
    }

    private void fillDistricts(String district) {
        fill(districtWheel, column(2, selected(provinceWheel), selected(cityWheel)), district, builder.districtCyclic);
    }

    /** The chosen province, city, district and district code. */
    private String[] selectedRow() {
        for (String region : REGIONS) {
            String[] row = region.split("\\|");
            if (row[0].equals(selected(provinceWheel)) && row[1].equals(selected(cityWheel)) && row[2].equals(selected(districtWheel))) {
                return row;
            }
        }
        return new String[]{selected(provinceWheel), selected(cityWheel), selected(districtWheel), ""};
    }

    /** Distinct values of one column among the rows of the given province (and city). */
    private static List<String> column(int index, String province, String city) {
        List<String> values = new ArrayList<>();
        for (String region : REGIONS) {
            String[] row = region.split("\\|");
            if ((province == null || row[0].equals(province)) && (city == null || row[1].equals(city)) && !values.contains(row[index])) {
                values.add(row[index]);
            }
        }
        return values;
    }

    private static String selected(NumberPicker wheel) {
        return wheel.getDisplayedValues()[wheel.getValue()];
    }

    private static void fill(NumberPicker wheel, List<String> values, String current, boolean cyclic) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.size() - 1);
        wheel.setDisplayedValues(values.toArray(new String[0]));
        wheel.setValue(Math.max(0, values.indexOf(current)));
        wheel.setWrapSelectorWheel(cyclic);
    }

    private static NumberPicker wheel(Context context, LinearLayout parent) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private static TextView headerText(Context context, String text, String color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.parseColor(color));
        view.setGravity(Gravity.CENTER);
        view.setPadding(30, 30, 30, 30);
        return view;
    }

    public interface OnCityItemClickListener {
        void onSelected(String... citySelected);
    }

    public static class Builder {
        private final Context context;
        private String title = "";
        private String titleBackgroundColor = "#FFFFFF";
        private String confirmTextColor = "#000000";
        private String cancelTextColor = "#000000";
        private String province;
        private String city;
        private String district;
        private boolean provinceCyclic;
        private boolean cityCyclic;
        private boolean districtCyclic;
        private boolean onlyShowProvinceAndCity;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Text size is ignored in this stub, while the library applies it to the wheel items.
         */
        public Builder textSize(int textSize) {
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            this.titleBackgroundColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            this.confirmTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            this.cancelTextColor = color;
            return this;
        }

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        /**
         * Text color is ignored in this stub, while the library applies it to the wheel items.
         */
        public Builder textColor(int color) {
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            this.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            this.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            this.districtCyclic = cyclic;
            return this;
        }

        /**
         * The visible item count is ignored in this stub; NumberPicker shows its own fixed number
         * of rows, whereas the library sizes its wheels by this value.
         */
        public Builder visibleItemsCount(int count) {
            return this;
        }

        /**
         * Item padding is ignored in this stub, while the library spaces the wheel items by it.
         */
        public Builder itemPadding(int padding) {
            return this;
        }

        public Builder onlyShowProvinceAndCity(boolean only) {
            this.onlyShowProvinceAndCity = only;
            return this;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }
}
