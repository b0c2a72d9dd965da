/*
 * Lists DataModel items in a RecyclerView, each row showing the name at ListProvider.listName[id -
 * 1]. Tapping a row's RelativeLayout opens MainActivity2 through newIntent with that item, and the
 * row count equals the list size.
 */
package tj.olim.surahoi_khurd

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList

class MyAdapter(private val context: Context,private val model: ArrayList<DataModel>): RecyclerView.Adapter<MyAdapter.ViewHolder>() {



    class ViewHolder(v: View): RecyclerView.ViewHolder(v){

        var textName: TextView? = v.findViewById(R.id.textName)
        var view: View? = v.findViewById(R.id.view)
        var relative: RelativeLayout? = v.findViewById(R.id.relative)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_list,parent,false))

    }

    /**
     * The position picks the model, but the shown name is looked up by model.id, not by position.
     */
    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val model = model[i]

        holder.textName?.text = ListProvider.listName[model.id - 1]

        // Set on every bind, so a recycled row opens the item it currently shows.
        holder.relative?.setOnClickListener {
            context.startActivity(MainActivity2.newIntent(context,model))
        }
    }

    override fun getItemCount(): Int {
        return model.size
    }


}
