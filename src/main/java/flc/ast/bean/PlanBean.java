package flc.ast.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A plan; deleting it only sets isDel. */
@Entity
public class PlanBean {
    /**
     * Room treats an id of 0 as unset on insert and assigns the next id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String name;
    private String date;
    private String time;
    private boolean isDel;
    private boolean isSelected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isDel() {
        return isDel;
    }

    public void setDel(boolean del) {
        isDel = del;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
