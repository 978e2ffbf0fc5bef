// Stands in for BRVAH's BaseQuickAdapter under its obfuscated names.
package f.a.a.a.a;

import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import f.a.a.a.a.d.d_2;
import java.util.*;

public abstract class a<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    public a(int layoutResId) { super(layoutResId); }
    public a(int layoutResId, List<T> data) { super(layoutResId, data); }
    public void K(Collection<? extends T> list) { setList(list); }
    public T y(int position) { return getItem(position); }
    public void O(d_2 l) { setOnItemClickListener(l == null ? null : (ad, v, p) -> l.a(this, v, p)); }
    public int e(View header, int index) { return addHeaderView(header, index); }

    protected abstract void j(VH holder, T item);

    @Override
    protected void convert(VH holder, T item) { j(holder, item); }
}
