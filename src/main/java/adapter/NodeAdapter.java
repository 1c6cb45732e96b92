/*
 * Feeds a node list to a list view: getView fills each row from the NodeInfo at its position, uses
 * PingManager for the flag icon and English name, and compares the node with AppState's current
 * node to choose the check mark and row background. The list is held by reference, not copied.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrimex.attention.R;
import com.evrimex.attention.jichu.gson.NodeInfo;

import java.util.List;

import ads.refresh.AppState;
import welvozo.PingManager;

/**
 * Rows of the node list: flag, name and ping, with the current node marked.
 */
public class NodeAdapter extends BaseAdapter {
    public Context context;
    public List<NodeInfo> nodes;

    public NodeAdapter(Context context, List<NodeInfo> nodes) {
        this.context = context;
        this.nodes = nodes;
    }

    @Override
    public int getCount() {
        return nodes.size();
    }

    @Override
    public Object getItem(int position) {
        return nodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, so every view in it is set again below.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.adapter_listview, parent, false);
        NodeInfo node = nodes.get(position);
        ((ImageView) view.findViewById(R.id.guoQi)).setImageResource(PingManager.Companion.getIconResId(context, node));
        ((TextView) view.findViewById(R.id.guoJia)).setText(PingManager.Companion.getAppellationEn(node));
        // 10000 is what a failed ping leaves.
        ((TextView) view.findViewById(R.id.ping_tx)).setText(node.getPing() == 10000 ? "N/A" : node.getPing() + "ms");
        // This is an identity comparison: only the very object AppState holds is marked, not an
        // equal copy.
        boolean current = node == AppState.Companion.getInstance().getCurrentNode();
        view.findViewById(R.id.check).setVisibility(current ? View.VISIBLE : View.INVISIBLE);
        // Both branches set the background and the visibility, so a recycled row never keeps an
        // old mark.
        view.findViewById(R.id.layout_node).setBackgroundResource(current
                ? R.drawable.listview_line_check_bg_30 : R.drawable.listview_line_bg_30);
        return view;
    }
}
