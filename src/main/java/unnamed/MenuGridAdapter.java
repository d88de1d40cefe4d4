/*
 * Supplies grid cells for a list of menu entries, each cell showing the entry's title and an image
 * whose drawable resource id is the entry's id.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alletor.R;
import com.alletor.mvp.model.entity.MenuEntity;

import java.util.List;

public class MenuGridAdapter extends BaseAdapter {

    private Context context;
    /**
     * Public and read on each call, so changes to this list show once the adapter is told the data
     * changed.
     */
    public List<MenuEntity> items;
    private LayoutInflater inflater;

    public MenuGridAdapter(Context mContext, List<MenuEntity> items) {
        this.context = mContext;
        this.items = items;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The item id is the entry's sort value, not its position.
        return Long.valueOf(items.get(i).getSort());
    }

    @Override
    public View getView(int i, View convertView, ViewGroup group) {
        MenuEntity bean = items.get(i);
        View view = null;
        if (inflater != null) {
            // A new view is inflated every time; convertView is not reused.
            view = inflater.inflate(R.layout.item_gridview, null);
            ImageView imageView = view.findViewById(R.id.iv_gridview);
            TextView textView = view.findViewById(R.id.tv_gridview);
            textView.setText(bean.getTitle());
            imageView.setImageResource(bean.getId());
        }
        return view;
    }
}
