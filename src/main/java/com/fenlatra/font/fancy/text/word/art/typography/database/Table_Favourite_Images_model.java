/*
 * Holds one Favourite_Images row in memory: the integer Id, the image_url column as raw bytes and
 * the image_path string, built by DBAdapter.getFavouritr from cursor columns 0, 1 and 2.
 */
package com.fenlatra.font.fancy.text.word.art.typography.database;

public class Table_Favourite_Images_model {
    Integer id;
    byte[] imageUrl;
    String imagePath;

    public Table_Favourite_Images_model(Integer id, byte[] imageUrl, String imagePath) {


        this.id = id;
        this.imagePath = imagePath;
        this.imageUrl = imageUrl;

    }


    public Integer getId() {
        return id;
    }

    /**
     * The setters change only this object and write nothing to the database.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public String getImage_Path() {
        return imagePath;
    }


    public void setImage_Path(String imagePath) {
        this.imagePath = imagePath;
    }


    public byte[] getImage_url() {
        return imageUrl;
    }


    public void setImage_url(byte[] imageUrl) {
        this.imageUrl = imageUrl;
    }

}
