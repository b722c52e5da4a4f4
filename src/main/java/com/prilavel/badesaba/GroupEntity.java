package com.prilavel.badesaba;

import java.util.ArrayList;
import java.util.List;

public class GroupEntity {
	
    public String Name;
    public List<GroupItemEntity> GroupItemCollection;
 
    /*
     * 
     * GroupItem sub class implementation
     */
    public class GroupItemEntity
    {
        public String Name;
        
               
    }
 
    
    /*
     * 
     * GroupEntity Constructor, starts with an empty list of children
     */
    public GroupEntity()
    {
    	GroupItemCollection = new ArrayList<GroupItemEntity>();
    }

  
}
