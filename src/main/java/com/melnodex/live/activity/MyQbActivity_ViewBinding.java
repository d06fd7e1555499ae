/*
 * Connects MyQbActivity to its layout. The constructor looks up eight TextViews by id and assigns
 * them to the activity's fields. It then finds nine row containers and gives each a
 * DebouncingOnClickListener that forwards the tapped view to the activity's single onClick method.
 * The container references are kept in fields so the listeners can be detached later. unbind
 * clears the target first, then nulls every bound field and removes each listener; a second call
 * throws IllegalStateException.
 */
package com.melnodex.live.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.live.R;

public class MyQbActivity_ViewBinding implements Unbinder {
    /**
     * This is the activity receiving the views. unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private MyQbActivity target;

    /**
     * Each clickable container is kept here only so that unbind can remove its listener.
     */
    private View view7f090a58;
    private View view7f090a5a;
    private View view7f090a5e;
    private View view7f090a66;
    private View view7f090a64;
    private View view7f090a60;
    private View view7f090a56;
    private View view7f090a62;
    private View view7f090a5b;

    /**
     * Binds against the activity's decor view, which contains the content view set in onCreate, so
     * this form works only after setContentView.
     */
    public MyQbActivity_ViewBinding(MyQbActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: findRequiredViewAsType and findRequiredView throw if the id is
     * absent from source or the view has the wrong type. The quoted field or method name appears
     * in that error message.
     */
    public MyQbActivity_ViewBinding(final MyQbActivity target, View source) {
        this.target = target;

        // One reused local holds each container while its listener is attached and its reference
        // is saved.
        View view;
        target.myqbDkq = Utils.findRequiredViewAsType(source, R.id.myqb_dkq, "field 'myqbDkq'", TextView.class);
        target.myqbHb = Utils.findRequiredViewAsType(source, R.id.myqb_hb, "field 'myqbHb'", TextView.class);
        target.myqbRp = Utils.findRequiredViewAsType(source, R.id.myqb_rp, "field 'myqbRp'", TextView.class);
        target.myqbZp = Utils.findRequiredViewAsType(source, R.id.myqb_zp, "field 'myqbZp'", TextView.class);
        target.myqbYb = Utils.findRequiredViewAsType(source, R.id.myqb_yb, "field 'myqbYb'", TextView.class);
        target.myqbXfjf = Utils.findRequiredViewAsType(source, R.id.myqb_xfjf, "field 'myqbXfjf'", TextView.class);
        target.myqbCyjf = Utils.findRequiredViewAsType(source, R.id.myqb_cyjf, "field 'myqbCyjf'", TextView.class);
        target.myqbXfq = Utils.findRequiredViewAsType(source, R.id.myqb_xfq, "field 'myqbXfq'", TextView.class);
        view = Utils.findRequiredView(source, R.id.myqb_dkq_ll, "method 'onClick'");
        view7f090a58 = view;
        // DebouncingOnClickListener drops a second tap that arrives before the main thread has
        // finished handling the current one, so a double tap does not open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every container forwards to the same onClick, which branches on the view id.
                // Adding a row therefore needs both a lookup here and a case there.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.myqb_hb_ll, "method 'onClick'");
        view7f090a5a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.myqb_rp_ll, "method 'onClick'");
        view7f090a5e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.myqb_zp_ll, "method 'onClick'");
        view7f090a66 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.myqb_yb_ll, "method 'onClick'");
        view7f090a64 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.myqb_xfjf_ll, "method 'onClick'");
        view7f090a60 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.myqb_cyjf_ll, "method 'onClick'");
        view7f090a56 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.myqb_xfq_ll, "method 'onClick'");
        view7f090a62 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.myqb_qhz_ll, "method 'onClick'");
        view7f090a5b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading and clearing target before anything else makes a second unbind fail at once
        // instead of nulling fields again.
        MyQbActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on the activity's bound fields are null, so code running after unbind must not
        // read them.
        target.myqbDkq = null;
        target.myqbHb = null;
        target.myqbRp = null;
        target.myqbZp = null;
        target.myqbYb = null;
        target.myqbXfjf = null;
        target.myqbCyjf = null;
        target.myqbXfq = null;

        // Removing each listener drops its anonymous class's reference to target, and the saved
        // container reference is then cleared too.
        view7f090a58.setOnClickListener(null);
        view7f090a58 = null;
        view7f090a5a.setOnClickListener(null);
        view7f090a5a = null;
        view7f090a5e.setOnClickListener(null);
        view7f090a5e = null;
        view7f090a66.setOnClickListener(null);
        view7f090a66 = null;
        view7f090a64.setOnClickListener(null);
        view7f090a64 = null;
        view7f090a60.setOnClickListener(null);
        view7f090a60 = null;
        view7f090a56.setOnClickListener(null);
        view7f090a56 = null;
        view7f090a62.setOnClickListener(null);
        view7f090a62 = null;
        view7f090a5b.setOnClickListener(null);
        view7f090a5b = null;
    }
}
