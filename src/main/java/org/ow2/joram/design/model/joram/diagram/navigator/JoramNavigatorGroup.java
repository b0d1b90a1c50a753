package org.ow2.joram.design.model.joram.diagram.navigator;

/**
 * A navigator row that groups other rows, such as a diagram's links, under a name and an icon.
 */
public class JoramNavigatorGroup {

	private final String groupName;

	private final String icon;

	private final Object parent;

	public JoramNavigatorGroup(String groupName, String icon, Object parent) {
		this.groupName = groupName;
		this.icon = icon;
		this.parent = parent;
	}

	public String getGroupName() {
		return groupName;
	}

	/**
	 * The path of the group's icon on the plug-in's class path.
	 */
	public String getIcon() {
		return icon;
	}

	public Object getParent() {
		return parent;
	}
}
