package report.model;

/**
 * Model for exception info common to all exception types.
 * <p/>
 * This class as a parameter container which takes charge of converting all
 * these parameters into JSON format easily.
 * 
 */
public class ErrorDetail extends BaseParams {
	/**
	 * Fields are public, but only the setters put values into params, which is what gets
	 * serialized.
	 */
	public String err;
	public String file;
	public Integer line;
	public String trace;
	public Long view;
	public Float load;
	public Float hide;
	public Float fps;

	public Float getFps() {
		return fps;
	}

	/**
	 * A null value is kept in params and then left out of the JSON.
	 */
	public void setFps(Float fps) {
		this.fps = fps;
		put("fps", getFps());
	}

	public Long getView() {
		return view;
	}

	public void setView(Long view) {
		this.view = view;
		put("view", getView());
	}

	public void setHide(Float hide) {
		this.hide = hide;
		put("hide", hide);
	}

	public Float getLoad() {
		return load;
	}

	public void setLoad(Float load) {
		this.load = load;
		put("load", getLoad());
	}

	public void setErr(String err) {
		this.err = err;
		put("err", err);
	}

	public void setFile(String file) {
		this.file = file;
		put("file", file);
	}

	public Integer getLine() {
		return line;
	}

	public void setLine(Integer line) {
		this.line = line;
		put("line", getLine());
	}

	/**
	 * The field is named trace and the JSON key is "trace", whatever the parameter is called.
	 */
	public void setTrace(String traces) {
		this.trace = traces;
		put("trace", traces);
	}
}
