/*
 * Stand-in for AMap's MarkerOptions (com.amap.api.maps.model): where a marker stands, its texts
 * and its icon, or icons shown in turn every period; with none, a plain round pin.
 */
package com.amap.api.maps.model;

import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import java.util.ArrayList;

public class MarkerOptions {
    private LatLng position = new LatLng(0, 0);
    private String title;
    private String snippet;
    /**
     * This is kept but never read, so markers here can't be dragged, unlike AMap, where a
     * draggable marker moves on a long press.
     */
    private boolean draggable;
    private ArrayList<BitmapDescriptor> icons = new ArrayList<BitmapDescriptor>();
    private int period = 20;
    private float anchorU = 0.5f;
    private float anchorV = 1f;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        icons = new ArrayList<BitmapDescriptor>();
        icons.add(icon);
        return this;
    }

    public MarkerOptions icons(ArrayList<BitmapDescriptor> icons) {
        this.icons = icons;
        return this;
    }

    public MarkerOptions period(int period) {
        this.period = period;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    String getSnippet() {
        return snippet;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    /** 一个图标，或按 period 轮换的几个 */
    public Drawable toDrawable(Resources resources) {
        if (icons.isEmpty()) {
            // A red circle of 24 pixels stands in for AMap's own default marker image.
            GradientDrawable pin = new GradientDrawable();
            pin.setShape(GradientDrawable.OVAL);
            pin.setColor(0xffe53935);
            pin.setSize(24, 24);
            return pin;
        }
        if (icons.size() == 1) {
            return icons.get(0).toDrawable(resources);
        }
        AnimationDrawable frames = new AnimationDrawable();
        for (BitmapDescriptor icon : icons) {
            frames.addFrame(icon.toDrawable(resources), period * 10);
        }
        frames.start();
        return frames;
    }
}
