/*
 * Shows a list of LoanBean rows in a RecyclerView, each row inflated from
 * item_caculate_rates_group. onCreateViewHolder inflates a row, and ViewHolder looks up its six
 * text views once. onBindViewHolder then fills them from the bean at that position, with every
 * amount formatted through money().
 */
package com.caldatra.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.base.R;
import com.caldatra.base.bean.LoanBean;

import java.util.List;
import java.util.Locale;

/** Rows of a loan schedule: period, date, payment, principal, interest and what remains. */
public class CaculateRatesInfoAdapter extends RecyclerView.Adapter<CaculateRatesInfoAdapter.ViewHolder> {
    private final Context context;
    private final List<LoanBean> list;

    public CaculateRatesInfoAdapter(Context context, List<LoanBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_caculate_rates_group, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LoanBean bean = list.get(position);
        // Ids are zero-based, so the first period, with id 0, is shown as 1.
        holder.id.setText(String.valueOf(bean.getId() + 1));
        // The date parts are joined as they are, without zero padding, so month 5 and day 3 appear
        // as -5-3 rather than -05-03.
        holder.time.setText(bean.getYear() + "-" + bean.getMonth() + "-" + bean.getDay());
        holder.payment.setText(money(bean.getMonthPayment()));
        holder.principal.setText(money(bean.getMonthPrincipal()));
        holder.interest.setText(money(bean.getMonthInterest()));
        holder.remain.setText(money(bean.getRemainPrincipal()));
    }

    /**
     * Rounds to two decimals using the Chinese locale and no grouping separators, e.g. 1234.5
     * becomes 1234.50 and 3.14159 becomes 3.14.
     */
    private static String money(double value) {
        return String.format(Locale.CHINA, "%.2f", value);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The views are found once per holder, so rebinding a reused row does not search its view
         * tree again.
         */
        final TextView id, time, payment, principal, interest, remain;

        ViewHolder(View view) {
            super(view);
            id = view.findViewById(R.id.tv_id);
            time = view.findViewById(R.id.tv_time);
            payment = view.findViewById(R.id.tv_month_int);
            principal = view.findViewById(R.id.tv_ben_month);
            interest = view.findViewById(R.id.tv_li_month);
            remain = view.findViewById(R.id.tv_remain_money);
        }
    }
}
