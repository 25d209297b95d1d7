/*
 * Carries a pack's metadata as strings fixed in the constructor, plus a list of stickers that
 * grows through addSticker and a whitelist flag that stays false until a caller sets it. The tray
 * image Uri is stored as text and parsed back on each read, with null kept as null both ways.
 * getStickers hands out the live list rather than a copy, so anything a caller adds to or removes
 * from it changes the pack itself.
 */
package com.fenlatra.font.fancy.text.word.art.latterSticker.sticker;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;

/**
 * A sticker pack with the metadata WhatsApp's sticker contract asks for, and its stickers.
 */
public class StickerPackCustom {
    private final String identifier;
    private final String name;
    private final String publisher;
    private final String trayImageUri;
    private final String publisherEmail;
    private final String publisherWebsite;
    private final String privacyPolicyWebsite;
    private final String licenseAgreementWebsite;
    /**
     * Stickers keep the order they were added in; duplicates are not checked, so adding the same
     * Uri twice lists it twice.
     */
    private final ArrayList<StickerCustom> stickers = new ArrayList<>();
    private boolean isWhitelisted;

    public StickerPackCustom(String identifier, String name, String publisher, Uri trayImageUri,
                             String publisherEmail, String publisherWebsite,
                             String privacyPolicyWebsite, String licenseAgreementWebsite,
                             Context context) {
        this.identifier = identifier;
        this.name = name;
        this.publisher = publisher;
        this.trayImageUri = trayImageUri == null ? null : trayImageUri.toString();
        this.publisherEmail = publisherEmail;
        this.publisherWebsite = publisherWebsite;
        this.privacyPolicyWebsite = privacyPolicyWebsite;
        this.licenseAgreementWebsite = licenseAgreementWebsite;
    }

    public void addSticker(Uri uri, String stickerName, Context context) {
        stickers.add(new StickerCustom(uri, stickerName));
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getName() {
        return name;
    }

    public String getPublisher() {
        return publisher;
    }

    public Uri getTrayImageUri() {
        // A fresh Uri is parsed on each call; a pack built without a tray image gives null here.
        return trayImageUri == null ? null : Uri.parse(trayImageUri);
    }

    public String getPublisherEmail() {
        return publisherEmail;
    }

    public String getPublisherWebsite() {
        return publisherWebsite;
    }

    public String getPrivacyPolicyWebsite() {
        return privacyPolicyWebsite;
    }

    public String getLicenseAgreementWebsite() {
        return licenseAgreementWebsite;
    }

    public ArrayList<StickerCustom> getStickers() {
        return stickers;
    }

    /** Whether WhatsApp already has this pack (see WhitelistCheck). */
    public boolean isWhitelisted() {
        return isWhitelisted;
    }

    public void setIsWhitelisted(boolean isWhitelisted) {
        this.isWhitelisted = isWhitelisted;
    }
}
