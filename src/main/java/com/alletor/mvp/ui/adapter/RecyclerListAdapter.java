/*
 * Feeds a RecyclerView one of six kinds of row, chosen by an integer mode: bank cards (1), tickets
 * (2), wallet entries (3), vouchers (4), withdrawal records (5) and the steps of one withdrawal
 * (6). The mode field, not the framework's view type, picks the layout in onCreateViewHolder, the
 * views ItemViewHolder looks up, the list getItemCount measures and how onBindViewHolder fills a
 * row. Every row's root view carries its position as a tag and has this adapter as its click
 * listener, so onClick can hand the position to the registered OnItemClickListener. Set the mode
 * and its matching list before the RecyclerView first asks for rows.
 */
package com.alletor.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alletor.R;
import com.alletor.mvp.model.entity.BankMessageBean;
import com.alletor.mvp.model.entity.MyTicketBean;
import com.alletor.mvp.model.entity.MyWalletBean;
import com.alletor.mvp.model.entity.TicketBean;
import com.alletor.mvp.model.entity.WithdrawVerifyBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.MoneyFormats;
import unnamed.UiUtils;

public class RecyclerListAdapter extends RecyclerView.Adapter<RecyclerListAdapter.ItemViewHolder> implements View.OnClickListener {
    private static final String TAG = "RecyclerListAdapter";
    /**
     * Used while binding to look up format strings, drawables and colors.
     */
    private Context context;
    private final LayoutInflater inflater;
    /**
     * Row mode 1 to 6; it stays 0 until setViewType runs, and with 0 getItemCount returns 0, so no
     * rows are created.
     */
    private int viewType = 0;
    /**
     * Every list starts empty, so modes 1 to 5 report 0 rows before a setter runs; mode 6 instead
     * reads the first element of withdrawTimelines and needs at least one record there.
     */
    private List<BankMessageBean> bankMessages = new ArrayList<>();
    private List<TicketBean> tickets = new ArrayList<>();
    private List<MyWalletBean> wallets = new ArrayList<>();
    private List<MyTicketBean> myTickets = new ArrayList<>();
    private List<WithdrawVerifyBean> withdrawRecords = new ArrayList<>();
    private List<WithdrawVerifyBean> withdrawTimelines = new ArrayList<>();

    /**
     * Each setter only swaps the list reference and the adapter does not refresh itself, so the
     * caller must notify it after setting new data.
     */
    public void setWithdrawTimelines(List<WithdrawVerifyBean> withdrawTimelines) {
        this.withdrawTimelines = withdrawTimelines;
    }

    public void setWithdrawRecords(List<WithdrawVerifyBean> withdrawRecords) {
        this.withdrawRecords = withdrawRecords;
    }

    /**
     * Returns the list the adapter reads from, so changes made through it show up at the next
     * bind.
     */
    public List<MyWalletBean> getWallets() {
        return wallets;
    }

    public void setMyTickets(List<MyTicketBean> myTickets) {
        this.myTickets = myTickets;
    }

    public void setWallets(List<MyWalletBean> wallets) {
        this.wallets = wallets;
    }

    public void setTickets(List<TicketBean> tickets) {
        this.tickets = tickets;
    }

    public void setBankMessages(List<BankMessageBean> bankMessages) {
        this.bankMessages = bankMessages;
    }

    private OnItemClickListener onItemClickListener = null;

    public RecyclerListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * ItemViewHolder reads this field when it is built, so holders created under an old mode keep
     * view fields for the old layout; set the mode before the adapter is attached.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public RecyclerListAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (this.viewType) {
            case 1:
                view = inflater.inflate(R.layout.item_bank_card, parent, false);
                break;
            case 2:
                view = inflater.inflate(R.layout.item_ticket, parent, false);
                break;
            case 3:
                view = inflater.inflate(R.layout.item_my_wallet, parent, false);
                break;
            case 4:
                view = inflater.inflate(R.layout.item_my_car_vouchers, parent, false);
                break;
            case 5:
                view = inflater.inflate(R.layout.item_withdrawal_record, parent, false);
                break;
            case 6:
                view = inflater.inflate(R.layout.item_withdrawal_timeline, parent, false);
                break;
        }
        view.setOnClickListener(this);
        return new ItemViewHolder(view);
    }


    @Override
    public void onClick(View view) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    @Override
    @SuppressLint("ResourceAsColor")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onBindViewHolder(ItemViewHolder itemHolder, int position) {
        switch (viewType) {
            case 1:
                itemHolder.bankNameText.setText(bankMessages.get(position).getName());
                itemHolder.cardTypeText.setText(bankMessages.get(position).getAccountName());
                itemHolder.cardNumberText.setText(bankMessages.get(position).getAccount());
                itemHolder.itemView.setTag(position);
                break;
            case 2:
                itemHolder.assetImage.setImageDrawable(tickets.get(position).getDrawable());
                itemHolder.assetText.setText(tickets.get(position).getName());
                itemHolder.itemView.setTag(position);
                break;
            case 3:
                itemHolder.zhangdanTitle.setText(wallets.get(position).getGoodsDescription());
                // The amount goes through MoneyFormats.DECIMAL_FORMAT and is then inserted into
                // the format_yuan string.
                itemHolder.zhangdanMoney.setText(String.format(context.getString(R.string.format_yuan), MoneyFormats.DECIMAL_FORMAT.format(wallets.get(position).getAmount())));
                itemHolder.zhangdanTime.setText(wallets.get(position).getCreateTime());
                itemHolder.itemView.setTag(position);
                break;
            case 4:
                // Only the last voucher row shows the count label. With 3 vouchers, position 2
                // shows the count 3, and positions 0 and 1 hide the label with GONE so it takes no
                // space.
                if ((myTickets.size() - 1) == position) {
                    itemHolder.carNumberText.setText(String.format(context.getString(R.string.number_car_wash_coupons), myTickets.size()));
                    itemHolder.carNumberText.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.carNumberText.setVisibility(View.GONE);
                }
                // Type 2 vouchers use the quan_di_zeng image; every other type uses quan_di.
                if (myTickets.get(position).getType() == 2) {
                    itemHolder.quanImage.setImageDrawable(UiUtils.getDrawable(context, R.drawable.quan_di_zeng));
                } else {
                    itemHolder.quanImage.setImageDrawable(UiUtils.getDrawable(context, R.drawable.quan_di));
                }
                itemHolder.itemView.setTag(position);
                break;
            case 5:
                WithdrawVerifyBean withdrawVerifyBean = withdrawRecords.get(position);
                itemHolder.withdrawMoney.setText(String.format(context.getString(R.string.format_yuan), MoneyFormats.DECIMAL_FORMAT.format(withdrawVerifyBean.getAmount())));
                int finish = withdrawVerifyBean.getFinish();
                List<WithdrawVerifyBean.ActivitysEntity> activitys = withdrawVerifyBean.getActivitys();
                // The time and status both come from the last entry of the record's activity list.
                // With 3 activities they are read from index 2, so that list must not be empty.
                itemHolder.withdrawTime.setText(withdrawVerifyBean.getActivitys().get(activitys.size() - 1).getCreateTime());
                itemHolder.withdrawStatus.setText(activitys.get(activitys.size() - 1).getActivityName());
                // Finish 0 colors the status blue and finish 1 uses color5; for any other value,
                // the color left by the holder's previous binding stays.
                if (finish == 0) {
                    itemHolder.withdrawStatus.setTextColor(UiUtils.getColor(context,R.color.blue));
                } else if (finish == 1) {
                    itemHolder.withdrawStatus.setTextColor(UiUtils.getColor(context,R.color.color5));
                }
                itemHolder.itemView.setTag(position);
                break;
            case 6:
                // Mode 6 lists the activities of the first withdrawal record only, and position
                // indexes into that record's activity list, matching the count from getItemCount.
                WithdrawVerifyBean.ActivitysEntity activitysEntity = withdrawTimelines.get(0).getActivitys().get(position);
                itemHolder.processText.setText(activitysEntity.getActivityName());
                itemHolder.descriptionText.setText(activitysEntity.getActivityDescription());
                itemHolder.timeText.setText(activitysEntity.getCreateTime());
                // A finished record (finish 1) hides the timeline line with INVISIBLE rather than
                // GONE, which keeps its space so the row layout does not shift.
                if (withdrawTimelines.get(0).getFinish() == 1) {
                    itemHolder.timelineView.setVisibility(View.INVISIBLE);
                } else {
                    itemHolder.timelineView.setVisibility(View.VISIBLE);
                }
                itemHolder.itemView.setTag(position);
                break;
        }

    }

    @Override
    public int getItemCount() {
        switch (viewType) {
            case 1:
                return bankMessages.size();
            case 2:
                return tickets.size();
            case 3:
                return wallets.size();
            case 4:
                return myTickets.size();
            case 5:
                return withdrawRecords.size();
            case 6:
                // Counts the activities of the first timeline record, so the list must hold a
                // record whose activity list is set.
                return withdrawTimelines.get(0).getActivitys().size();
        }
        return 0;
    }

    /**
     * Declares view fields for every mode, but the constructor fills only those of the current
     * mode and the rest stay null.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {//定义内部类ViewHolder
        TextView bankNameText;
        TextView cardTypeText;
        TextView cardNumberText;
        ImageView assetImage;
        TextView assetText;
        TextView zhangdanTitle;
        TextView zhangdanTime;
        TextView zhangdanMoney;
        TextView carNumberText;
        ImageView quanImage;
        TextView withdrawTitle;
        TextView withdrawTime;
        TextView withdrawMoney;
        TextView withdrawStatus;
        View timelineView;
        TextView processText;
        TextView descriptionText;
        TextView timeText;

        ItemViewHolder(View view) {
            super(view);
            switch (viewType) {
                case 1:
                    bankNameText = view.findViewById(R.id.tv_bank_name);
                    cardTypeText = view.findViewById(R.id.tv_type_card);
                    cardNumberText = view.findViewById(R.id.tv_card_number);
                    break;
                case 2:
                    // The ticket layout nests its image and text inside an included view, so both
                    // are found through that container.
                    View ic_item_ticket = view.findViewById(R.id.ic_item_ticket);
                    assetImage = ic_item_ticket.findViewById(R.id.asset_iv);
                    assetText = ic_item_ticket.findViewById(R.id.asset_tv);
                    break;
                case 3:
                    zhangdanTitle = view.findViewById(R.id.tv_bag_zhangdan_title);
                    zhangdanTime = view.findViewById(R.id.tv_bag_zhangdan_time);
                    zhangdanMoney = view.findViewById(R.id.tv_zhangdan_money);
                    break;
                case 4:
                    carNumberText = view.findViewById(R.id.tv_my_car_number);
                    quanImage = view.findViewById(R.id.iv_my_quan);
                    break;
                case 5:
                    withdrawTitle = view.findViewById(R.id.tv_withdrawal_record_title);
                    withdrawTime = view.findViewById(R.id.tv_withdrawal_record_time);
                    withdrawMoney = view.findViewById(R.id.tv_withdrawal_record_money);
                    withdrawStatus = view.findViewById(R.id.tv_withdrawal_record_is);
                    break;
                case 6:
                    timelineView = view.findViewById(R.id.view_timeline);
                    processText = view.findViewById(R.id.tv_timeline_process);
                    descriptionText = view.findViewById(R.id.tv_timeline_description);
                    timeText = view.findViewById(R.id.tv_timeline_time);
                    break;
            }

        }
    }

    /**
     * Receives the clicked row view and the position read from its tag.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
