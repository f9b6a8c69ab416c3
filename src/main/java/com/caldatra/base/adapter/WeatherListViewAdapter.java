/*
 * Fills list_view_weather_item with one CastsBean per row, showing the day and night values in
 * parallel fields.
 */
package com.caldatra.base.adapter;

import com.caldatra.base.R;
import com.caldatra.base.bean.WeatherBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** One forecast day a row: day and night weather, temperature and wind. */
public class WeatherListViewAdapter extends BaseQuickAdapter<WeatherBean.ForecastsBean.CastsBean, BaseViewHolder> {

    public WeatherListViewAdapter() {
        super(R.layout.list_view_weather_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, WeatherBean.ForecastsBean.CastsBean cast) {
        // Fixed Chinese labels are placed around the raw values: week 3 becomes 星期3, a day
        // temperature of 25 becomes 25°C, and daywind 东 with power 3 gives 东风 3级.
        holder.setText(R.id.dateTv, cast.getDate())
                .setText(R.id.weekTv, "星期" + cast.getWeek())
                .setText(R.id.weatherTv, "白天：" + cast.getDayweather())
                .setText(R.id.tempTv, cast.getDaytemp() + "°C")
                .setText(R.id.windTv, cast.getDaywind() + "风 " + cast.getDaypower() + "级")
                .setText(R.id.weatherNightTv, "夜间：" + cast.getNightweather())
                .setText(R.id.tempNightTv, cast.getNighttemp() + "°C")
                .setText(R.id.windNightTv, cast.getNightwind() + "风 " + cast.getNightpower() + "级");
    }
}
