package flc.ast.bean;

/**
 * One calendar cell: the day of the month (empty for padding) and its selected, today and
 * has-record flags.
 */
public class CalendarBean {
    private String date;
    private boolean select;
    private boolean today;
    private boolean record;

    public CalendarBean(String date, boolean select, boolean today, boolean record) {
        this.date = date;
        this.select = select;
        this.today = today;
        this.record = record;
    }

    public String getDate() {
        return date;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isToday() {
        return today;
    }

    public void setToday(boolean today) {
        this.today = today;
    }

    public boolean isRecord() {
        return record;
    }

    public void setRecord(boolean record) {
        this.record = record;
    }
}
