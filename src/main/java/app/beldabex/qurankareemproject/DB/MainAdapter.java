/*
 * RecyclerView adapter that draws each MainModel as a card showing its English name, Urdu name and
 * starting page, and passes taps to an OnItemListener. Each Viewholder inflates itemlayoutmain and
 * attaches its click, long-click and cloud-icon listeners once, when it is created. Each listener
 * reports the holder's adapter position and catches and prints any JSONException the callback
 * throws. The page type given to the constructor, together with each row's cloudbool, decides
 * whether the cloud icon shows.
 */
package app.beldabex.qurankareemproject.DB;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.beldabex.qurankareemproject.R;

import java.util.List;

import org.json.JSONException;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.Viewholder> {

    /**
     * The list is kept by reference, not copied, so callers that change it must notify the adapter
     * themselves before the rows update.
     */
    public List<MainModel> modelList;
    public OnItemListener onClickListener;
    private boolean paraindex=false;
    private List<Integer> listint;
    private Context context;
    int pagetype=0;

    /**
     * pagetype is unboxed by the == comparison, so it must not be null. Only page type 2 lets rows
     * show the download icon.
     */
    public MainAdapter(List<Integer> listint, Context ctx, List<MainModel> list, OnItemListener onItemListener,Integer pagetype) {
        modelList = list;
        onClickListener = onItemListener;
        context=ctx;
        this.listint=listint;
        if(pagetype==2)
        {
            this.paraindex=true;
        }
        this.pagetype=pagetype;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.itemlayoutmain, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(Viewholder holder, int position) {
        MainModel model = modelList.get(position);
        // The download label shows downloaddata as it is, which is an empty string by default.
        holder.txtclouddownload.setText(model.getDownloaddata());
        // Rows are numbered from 1, so position 0 shows as "1 - " followed by the English name.
        // pageNoStart must be non-null here, because toString is called on it.
        holder.setData((position+1)+" - "+model.getNameEnglish(),model.getNameUrdu(),model.getPageNoStart().toString(),model.isCloudbool());
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }


    /**
     * Child views are looked up once per holder and reused on every bind, which is why setData
     * sets every field again each time.
     */
    class Viewholder extends RecyclerView.ViewHolder {
        private TextView txtenglish;
        private TextView txturdu;
        private TextView txtpage;
        private ImageView clouddownload;
        private TextView txtclouddownload;
        private CardView maincon;

        public Viewholder(View itemView) {
            super(itemView);
            txtenglish = itemView.findViewById(R.id.txt1);
            txturdu = itemView.findViewById(R.id.txt2);
            txtpage = itemView.findViewById(R.id.txt3);
            maincon = itemView.findViewById(R.id.maincon);
            clouddownload = itemView.findViewById(R.id.clounddownload);
            txtclouddownload = itemView.findViewById(R.id.txtclounddownload);
            clouddownload.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a holder
                    // is being removed, and the listener receives that value as it is.
                    int pos = getAdapterPosition();

                    try {
                        onClickListener.BtnCloudDownload(v,pos);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });



            // A tap on the whole card goes to BtnItemClick. A tap on the cloud icon goes to
            // BtnCloudDownload instead.
            maincon.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    try {
                        onClickListener.BtnItemClick(v,pos);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            maincon.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = getAdapterPosition();
                    try {
                        onClickListener.BtnItemLongClick(v,pos);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Returning true marks the long press as consumed, so no ordinary click
                    // follows it.
                    return true;
                }
            });


        }

        public void setData(String txteng, String txturdu1, String txtpage1,boolean cloud) {
            txtenglish.setText(txteng);
            txturdu.setText(txturdu1);
            txtpage.setText("Page no:" + txtpage1);
            // The icon shows only when the row's cloudbool is true and the adapter has page type
            // 2. For example, page type 1 hides every icon. GONE frees the icon's space, and
            // because both branches set the visibility, a recycled holder never keeps an old
            // state.
            if(cloud && pagetype==2)
            {
                clouddownload.setVisibility(View.VISIBLE);
            }
            else
            {
                clouddownload.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Each callback receives the tapped view and its adapter position. Any JSONException a
     * callback throws is caught and printed by the holder's listeners rather than passed on.
     */
    public interface OnItemListener {

        void BtnCloudDownload(View view, int position) throws JSONException;

        void BtnItemClick(View view, int position) throws JSONException;

        void BtnItemLongClick(View view, int position) throws JSONException;

    }

}
