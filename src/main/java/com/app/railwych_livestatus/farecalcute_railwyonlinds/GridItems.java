/*
 * Holds one grid cell's drawable id, its display title and a fixed key string; all three are set
 * in the constructor and only read through getters.
 */
package com.app.railwych_livestatus.farecalcute_railwyonlinds;

public class GridItems {
    int image;
    String title;
    String identifier;
    public GridItems(int image, String title, String identifier){
        this.image=image;
        this.title=title;
        this.identifier=identifier;
    }
    public String getIdentifier(){
        return identifier;
    }
    public int getImage(){
        return image;
    }
    public String getTitle(){
        return title;
    }
}
