/*
 * Binds each wallpaper category to a card that shows its name and cover image, and opens
 * LightWallpaperDetailActivity for that category when the card is tapped. Items are nullable, so a
 * null bean yields null text, a null image source and null extras.
 */
package com.caldatra.spirit.adapter

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import com.caldatra.base.R
import com.caldatra.base.bean.wall.LightCategoryRes
import com.caldatra.spirit.photo.LightWallpaperDetailActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.card.MaterialCardView

class LightWallImageListViewAdapter : BaseQuickAdapter<LightCategoryRes.CategoryBean?, BaseViewHolder>(R.layout.item_photo_view_layout) {
    override fun convert(holder: BaseViewHolder, bean: LightCategoryRes.CategoryBean?) {

        val cardview = holder.getView<MaterialCardView>(R.id.cardview1)
        val txt = holder.getView<TextView>(R.id.txt1)
        val img = holder.getView<ImageView>(R.id.tp1)

        txt.text = bean?.name
        // Glide shows a thumbnail at a tenth of full size first, then the center-cropped cover,
        // with the request at immediate priority.
        Glide.with(context).load(bean?.cover).thumbnail(0.1f).centerCrop()
            .priority(Priority.IMMEDIATE).into(img)

        cardview.setOnClickListener {
            val intent = Intent()
            intent.setClass(context, LightWallpaperDetailActivity::class.java)
            // The detail screen gets the category name under the key "bt" and its id under "id".
            intent.putExtra("bt", bean?.name)
            intent.putExtra("id", bean?.id)
            context.startActivity(intent)
        }
    }
}
