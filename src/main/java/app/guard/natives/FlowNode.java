/*
 * Plain holder linking two TableHeader values, a source, a sink and two strings.
 */
package app.guard.natives;

public class FlowNode<SRC, DST> {
    public TableHeader header;
    public StreamSource<DST, ?> source;
    public ResultSink<DST> sink;
    public TableHeader settings;
    public String tag;
    public String label;
}
