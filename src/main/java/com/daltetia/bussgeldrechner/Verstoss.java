/*
 * Turns rows of text cells into entries arranged in a four-level hierarchy of category, main
 * subject, sub point and sub-sub point, each carrying an amount, type, points and months. The row
 * constructor reads cells 5 to 11 and 13, sets level to the deepest hierarchy cell the row fills
 * itself, and borrows blank upper levels from the previously read entry passed in. readLine wraps
 * that constructor and also emits separate heading entries for the upper levels a row fills.
 * reduce moves an entry one level up by clearing its deepest field.
 */
package com.daltetia.bussgeldrechner;

import java.util.ArrayList;

public class Verstoss {

    /**
     * Hierarchy fields start as empty strings rather than null, so the equals checks against ""
     * work on entries made by the default constructor.
     */
    private String category = "";
    private String mainSubject = "";
    private String subPoint= "";
    private String subsubPoint = "";
    private String points = "";
    /**
     * Depth of the deepest filled hierarchy field: 0 means category only, 1 main subject, 2 sub
     * point, 3 sub-sub point; reduce and readLine rely on this range.
     */
    private int level = 0;

    private float amount;
    private String type;
    private int months;


    public Verstoss() {

    }

    /**
     * Copies every field including level, so the copy can be changed, for instance with reduce,
     * without altering the source entry.
     */
    public Verstoss(Verstoss copy) {

        this.category = copy.getCategory();
        this.mainSubject = copy.getMainSubject();
        this.subPoint = copy.getSubPoint();
        this.subsubPoint = copy.getSubsubPoint();
        this.amount = copy.getAmount();
        this.type = copy.getType();
        this.points = copy.getPoints();
        this.months = copy.getMonths();
        this.level = copy.getLevel();


    }

    /**
     * Once the guard passes, the array needs at least 14 cells because cell 13 is read; cell 12 is
     * skipped. When both the previous category and cell 5 are empty, every field keeps its default
     * and type stays null.
     */
    public Verstoss(String[] arrayReading, Verstoss lastVerstoss) {

        if (!"".equals(lastVerstoss.getCategory()) || !"".equals(arrayReading[5])) {
            this.category = arrayReading[5];
            this.mainSubject = arrayReading[6];
            this.subPoint = arrayReading[7];
            this.subsubPoint = arrayReading[8];
            if (!"".equals(arrayReading[9])) {
                // The plus sign is stripped, so "+35" parses to 35.0; other non-numeric text
                // throws NumberFormatException, and an empty cell leaves amount at 0.
                this.amount = Float.parseFloat(arrayReading[9].replace("+", ""));
            }
            this.type = arrayReading[10];
            if (!"".equals(arrayReading[11])) {
                this.points = arrayReading[11];
            }
            if (!"".equals(arrayReading[13])) {
                // An empty cell leaves months at 0; text that is not an integer throws
                // NumberFormatException.
                this.months = Integer.parseInt(arrayReading[13]);
            }

            // Level comes from the row's own cells before the inheritance below, so a row filling
            // only its sub point gets level 2 while borrowing category and main subject.
            if (!this.getSubsubPoint().equals("")) {
                this.setLevel(3);
            } else if (!this.getSubPoint().equals("")) {
                this.setLevel(2);
            } else if (!this.getMainSubject().equals(""))
                this.setLevel(1);

            // Missing hierarchy parts are inherited from the previous entry
            if ("".equals(this.getCategory())) {
                // Inheritance is chained: a lower level is borrowed only when every level above it
                // was blank too, so a row with its own category but no main subject inherits
                // nothing.
                this.setCategory(lastVerstoss.getCategory());
                if ("".equals(this.getMainSubject())) {
                    this.setMainSubject(lastVerstoss.getMainSubject());
                    if ("".equals(this.getSubPoint())) {
                        this.setSubPoint(lastVerstoss.getSubPoint());
                    }
                }
            }
        }
    }

    /**
     * Returns one heading entry per level that the row fills itself, with the deepest one replaced
     * by the full entry.
     * Returns an empty list when both categories are empty.
     */
    public static ArrayList<Verstoss> readLine (String[] arrayReading, Verstoss lastVerstoss) {

        // Example: cells 5 to 8 holding A, B, empty, empty give headings A and B; B is dropped and
        // the full entry takes its place, leaving a level 0 heading with category A followed by
        // the entry at level 1.
        ArrayList<Verstoss> list = new ArrayList<Verstoss>();

        if (!"".equals(lastVerstoss.getCategory()) || !"".equals(arrayReading[5])) {

            Verstoss verstoss = new Verstoss(arrayReading, lastVerstoss);

            // One heading entry per hierarchy level filled in this row; inherited levels were
            // headed by an earlier row
            if (!"".equals(arrayReading[5])) {

                // Each heading comes from the default constructor, so it carries only the one
                // hierarchy field copied here, with zero amount, null type and empty points.
                Verstoss verstoss1 = new Verstoss();

                verstoss1.setCategory(verstoss.getCategory());

                list.add(verstoss1);
            }
            if (!"".equals(arrayReading[6])) {

                Verstoss verstoss1 = new Verstoss();

                verstoss1.setMainSubject(verstoss.getMainSubject());

                list.add(verstoss1);

            }
            if (!"".equals(arrayReading[7])) {

                Verstoss verstoss1 = new Verstoss();

                verstoss1.setSubPoint(verstoss.getSubPoint());

                list.add(verstoss1);
           }

            if (!"".equals(arrayReading[8])) {

                Verstoss verstoss1 = new Verstoss();

                verstoss1.setSubsubPoint(verstoss.getSubsubPoint());

                list.add(verstoss1);

           }

            // The deepest heading is replaced by the full entry itself
            if (list.size() > 0) {
                list.remove(list.size() - 1);
            }

            if (!verstoss.getCategory().equals("") || !verstoss.getMainSubject().equals("") || !verstoss.getSubPoint().equals("") || !verstoss.getSubsubPoint().equals("")) {
                list.add(verstoss);
            }

            // Headings get their level from their own field before the levels above it are filled
            // from this row's entry. The sub-sub point is never inherited.
            for (int i = 0; i < list.size(); i++) {



                // For the full entry this recomputes level from its inherited fields: a row with
                // cells 5 to 8 all blank, read after an entry with category X, main Y and sub
                // point Z, ends up at level 2.
                if (!list.get(i).getSubsubPoint().equals("")) {
                    list.get(i).setLevel(3);
                } else if (!list.get(i).getSubPoint().equals("")) {
                    list.get(i).setLevel(2);
                } else if (!list.get(i).getMainSubject().equals(""))
                    list.get(i).setLevel(1);



                if ("".equals(list.get(i).getCategory())) {
                    list.get(i).setCategory(verstoss.getCategory());
                }
                // The thresholds leave a level 0 category heading without a main subject and a
                // level 1 heading without a sub point; a sub point heading at level 2 gets both
                // category and main subject from this row's entry.
                if ("".equals(list.get(i).getMainSubject()) && list.get(i).getLevel() > 1) {
                    list.get(i).setMainSubject(verstoss.getMainSubject());
                }
                if ("".equals(list.get(i).getSubPoint()) && list.get(i).getLevel() > 2) {
                    list.get(i).setSubPoint(verstoss.getSubPoint());
                }
            }

        }

        return list;
    }

    public void reduce() {

        // Clears only the deepest field and lowers level by one; category is never cleared, and at
        // level 0 or any value outside 1 to 3 nothing changes.
        switch (level) {
            case 1:
                mainSubject = "";
                level = 0;
                break;
            case 2:
                subPoint = "";
                level = 1;
                break;
            case 3:
                subsubPoint = "";
                level = 2;
                break;
            default:
                return;
        }
    }

    public String getCategory() { return category;}

    public void setCategory(String category) { this.category = category;}

    public String getMainSubject() { return mainSubject;}

    public void setMainSubject(String mainSubject) { this.mainSubject = mainSubject;}

    public String getSubPoint() { return subPoint;}

    public void setSubPoint(String subPoint) { this.subPoint = subPoint;}

    public String getSubsubPoint() { return subsubPoint;}

    public void setSubsubPoint(String subsubPoint) { this.subsubPoint = subsubPoint;}

    public float getAmount() { return amount;}

    public void setAmount(float amount) { this.amount = amount;}

    public String getType() { return type;}

    public void setType(String type) { this.type = type;}

    public String getPoints() { return points;}

    public void setPoints(String points) { this.points = points;}

    public int getMonths() { return months;}

    public void setMonths(int months) { this.months = months;}

    public int getLevel() { return level;}

    public void setLevel(int level) { this.level = level;}
}
