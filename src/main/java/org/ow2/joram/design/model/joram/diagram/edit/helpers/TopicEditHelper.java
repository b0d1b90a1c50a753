/*
 * Declares no members, so it only inherits JoramBaseEditHelper behaviour unchanged.
 */
package org.ow2.joram.design.model.joram.diagram.edit.helpers;

public class TopicEditHelper extends JoramBaseEditHelper {
}
