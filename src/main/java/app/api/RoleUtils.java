/*
 * Role helpers over MemberRole: the roles offered for a given role, and lookup of a role by id
 * with VIEWER as the default.
 */
package app.api;

import java.util.Iterator;
import java.util.List;

public final class RoleUtils {
  public static List rolesFor(MemberRole paramMemberRole) {
    m6.j_2.e(paramMemberRole, "by");
    // OWNER is offered MANAGER as well as CONTRIBUTOR and VIEWER; every other role gets only
    // CONTRIBUTOR and VIEWER.
    return (paramMemberRole == MemberRole.OWNER) ? Y5.m_2.n0(new MemberRole[] { MemberRole.CONTRIBUTOR, MemberRole.MANAGER, MemberRole.VIEWER }) : Y5.m_2.n0(new MemberRole[] { MemberRole.CONTRIBUTOR, MemberRole.VIEWER });
  }
  
  /**
   * Takes the first entry whose getId matches; an unknown id yields VIEWER, never null.
   */
  public static MemberRole roleById(String paramString) {
    Iterator iterator = MemberRole.getEntries().iterator();
    Object object;
    do {
      if (!iterator.hasNext()) {
        object = null;
        break;
      } 
      object = iterator.next();
    } while (!m6.j_2.a(((MemberRole)object).getId(), paramString));
    MemberRole memberRole = (MemberRole)object;
    return (memberRole == null) ? MemberRole.VIEWER : memberRole;
  }
}
