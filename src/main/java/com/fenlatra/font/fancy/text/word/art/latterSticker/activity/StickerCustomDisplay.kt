/*
 * Shows one pack from the in-memory StickerBookCustom. initView looks the pack up by the id extra,
 * fills a four-column grid with its stickers, and wires the back and add buttons through the base
 * class's click handling. Adding sends the pack id, the provider authority and the pack name in an
 * intent. stickerPack must be set in initView before any click arrives.
 */
package com.fenlatra.font.fancy.text.word.art.latterSticker.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.example.kotlindemo.baseclass.BaseAdapter
import com.example.kotlindemo.baseclass.BaseViewHolder
import com.fenlatra.font.fancy.text.word.art.baseclass.BaseBindingActivity
import com.fenlatra.font.fancy.text.word.art.databinding.ActivityStickerPackDetailsBinding
import com.fenlatra.font.fancy.text.word.art.databinding.StickerlistItemBinding
import com.fenlatra.font.fancy.text.word.art.latterSticker.sticker.StickerBookCustom
import com.fenlatra.font.fancy.text.word.art.latterSticker.sticker.StickerCustom
import com.fenlatra.font.fancy.text.word.art.latterSticker.sticker.StickerPackCustom

/**
 * A sticker pack's screen (extras sticker_pack_id, sticker_pack_name): its name and stickers;
 * ivAdd asks WhatsApp to add the pack, which it reads from StickerContentProvider; it is hidden
 * for a pack that WhatsApp has already (the pack list's whitelist check).
 */
class StickerCustomDisplay : BaseBindingActivity<ActivityStickerPackDetailsBinding>() {

    /**
     * Set in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var stickerPack: StickerPackCustom

    override fun setBinding(layoutInflater: LayoutInflater): ActivityStickerPackDetailsBinding {
        return ActivityStickerPackDetailsBinding.inflate(layoutInflater)
    }

    override fun getActivityContext(): AppCompatActivity {
        return this
    }

    override fun initView() {
        super.initView()
        // The id must be in the book: the Java lookup's result goes into a non-null property, so a
        // null result throws here at once.
        stickerPack = StickerBookCustom.getStickerPackById(intent.getStringExtra("sticker_pack_id"))
        mBinding.tvTitle.text = intent.getStringExtra("sticker_pack_name")
        mBinding.rcvStickerpack.layoutManager = GridLayoutManager(this, 4)
        mBinding.rcvStickerpack.adapter = StickerAdapter(stickerPack.stickers)
        setClickListener(mBinding.backpressStorage, mBinding.ivAdd)
        // GONE also frees the button's space in the layout, unlike INVISIBLE.
        if (stickerPack.isWhitelisted) mBinding.ivAdd.visibility = View.GONE
    }

    override fun onClick(v: View?) {
        // Ids are compared with the binding's own views, so only the two buttons registered in
        // initView are handled.
        when (v!!.id) {
            mBinding.backpressStorage.id -> finish()
            mBinding.ivAdd.id -> addStickerPackToWhatsApp()
        }
    }

    private fun addStickerPackToWhatsApp() {
        val intent = Intent("com.whatsapp.intent.action.ENABLE_STICKER_PACK")
        intent.putExtra("sticker_pack_id", stickerPack.identifier)
        intent.putExtra("sticker_pack_authority", StickerContentProvider.AUTHORITY)
        intent.putExtra("sticker_pack_name", stickerPack.name)
        try {
            // A result for this request comes back tagged with ADD_PACK.
            startActivityForResult(intent, ADD_PACK)
        } catch (e: ActivityNotFoundException) {
            // Thrown when no installed app handles the enable action.
            Toast.makeText(this, "WhatsApp is not installed", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Keeps its own reference to the list so onBindHolder can index it; each position maps to the
     * sticker at that index.
     */
    private class StickerAdapter(private val stickers: List<StickerCustom>) : BaseAdapter<StickerCustom>(stickers) {
        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> =
            StickerHolder(StickerlistItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindHolder(holder: BaseViewHolder<*>, position: Int) {
            (holder as StickerHolder).fBinding.stickerItem.setImageURI(stickers[position].uri)
        }
    }

    private class StickerHolder(binding: StickerlistItemBinding) : BaseViewHolder<StickerlistItemBinding>(binding)

    companion object {
        private const val ADD_PACK = 200
    }
}
